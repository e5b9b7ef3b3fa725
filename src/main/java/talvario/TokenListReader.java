/*
 * Serves a TokenList through the Reader interface by moving one index over it. The at methods peek
 * and return false at the end instead of throwing, which lets TokenList.copy test them in its
 * loop. The read methods fetch the token through currentToken, convert or check it, and only then
 * advance, so a failed conversion leaves the index on that token. readEndOfMessage only checks and
 * never advances.
 */
package talvario;

public final class TokenListReader extends Reader {

    private final TokenList tokenList;
    private int index;

    private boolean indexInRange() {
        return index < tokenList.length();
    }

    /**
     * This is where running past the last token becomes a Marshal error for every read method.
     */
    private Token currentToken() {
        if (!indexInRange())
            throw new Marshal("unexpected end of message");
        else
            return tokenList.tokenAt(index);
    }

    public TokenListReader(TokenList tokenList) {
        this.tokenList = tokenList;
        index = 0;
    }

    public void readRequestPrefix() {
        currentToken().toRequestPrefix();
        index = index + 1;
    }

    /**
     * A reply may start with an exception prefix instead. That prefix is skipped,
     * ExceptionSerializer.read deserializes the exception that follows from this same reader, and
     * the result goes to ExceptionSerializer.raise. Any other token must be a reply prefix, or
     * toReplyPrefix throws.
     */
    public void readReplyPrefix() throws UserException {
        Token token = currentToken();
        if (token.isExceptionPrefix()) {
            index = index + 1;
            Exception cause = ExceptionSerializer.read(this);
            ExceptionSerializer.raise(cause);
        } else {
            token.toReplyPrefix();
            index = index + 1;
        }
    }

    public void readExceptionPrefix() {
        currentToken().toExceptionPrefix();
        index = index + 1;
    }

    public boolean atBeginOfStruct() {
        return indexInRange() && tokenList.tokenAt(index).isBeginOfStruct();
    }

    public boolean atEndOfStruct() {
        return indexInRange() && tokenList.tokenAt(index).isEndOfStruct();
    }

    public void readBeginOfStruct() {
        currentToken().toBeginOfStruct();
        index = index + 1;
    }

    public void readEndOfStruct() {
        currentToken().toEndOfStruct();
        index = index + 1;
    }

    public boolean atBeginOfSequence() {
        return indexInRange() && tokenList.tokenAt(index).isBeginOfSequence();
    }

    public boolean atEndOfSequence() {
        return indexInRange() && tokenList.tokenAt(index).isEndOfSequence();
    }

    public void readBeginOfSequence() {
        currentToken().toBeginOfSequence();
        index = index + 1;
    }

    public void readEndOfSequence() {
        currentToken().toEndOfSequence();
        index = index + 1;
    }

    public boolean readBoolean() {
        boolean b = currentToken().toBoolean();
        index = index + 1;
        return b;
    }

    public int readInt() {
        int n = currentToken().toInt();
        index = index + 1;
        return n;
    }

    public double readReal() {
        double x = currentToken().toReal();
        index = index + 1;
        return x;
    }

    public java.lang.String readString() {
        java.lang.String s = currentToken().toString();
        index = index + 1;
        return s;
    }

    public Opaque readOpaque() {
        Opaque o = currentToken().toOpaque();
        index = index + 1;
        return o;
    }

    public ElementaryValue readElementary() {
        ElementaryValue e = currentToken().toElementary();
        index = index + 1;
        return e;
    }

    public ObjectReference readReference() {
        ObjectReference r = currentToken().toReference();
        index = index + 1;
        return r;
    }

    /**
     * True once index reaches the length, so an empty list is at its end from the start.
     */
    public boolean atEndOfMessage() {
        return !indexInRange();
    }

    public void readEndOfMessage() {
        if (indexInRange())
            throw new Marshal("end of message expected");
    }
}
