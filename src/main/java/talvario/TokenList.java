/*
 * Holds a fixed run of tokens that can be replayed into any Writer or captured from any Reader.
 * Both directions share copy, which walks the reader until an end of struct, end of sequence or
 * end of message. It recurses into nested structs and sequences and copies each leaf as one
 * elementary value.
 */
package talvario;

import java.io.Serializable;

public final class TokenList implements Serializable {

    private final Token[] tokens;

    private static void copyStruct(Writer w, Reader r) {
        r.readBeginOfStruct();
        w.writeBeginOfStruct();
        copy(w, r);
        r.readEndOfStruct();
        w.writeEndOfStruct();
    }

    private static void copySequence(Writer w, Reader r) {
        r.readBeginOfSequence();
        w.writeBeginOfSequence();
        copy(w, r);
        r.readEndOfSequence();
        w.writeEndOfSequence();
    }

    /**
     * The closing marker is not consumed here, so copyStruct and copySequence can read it, and
     * read leaves an enclosing end marker for its caller.
     */
    private static void copy(Writer w, Reader r) {
        while (true) {
            if (r.atEndOfStruct())
                break;
            if (r.atEndOfSequence())
                break;
            if (r.atEndOfMessage())
                break;
            if (r.atBeginOfStruct())
                copyStruct(w, r);
            else if (r.atBeginOfSequence())
                copySequence(w, r);
            else {
                ElementaryValue e = r.readElementary();
                w.writeElementary(e);
            }
        }
    }

    public TokenList() {
        tokens = new Token[0];
    }

    public TokenList(Token[] tokens, int size) {
        // Only the first size entries are copied, so later changes to the source array do not
        // reach this list; a size above tokens.length makes arraycopy throw.
        this.tokens = new Token[size];
        System.arraycopy(tokens, 0, this.tokens, 0, size);
    }

    public int length() {
        return tokens.length;
    }

    public Token tokenAt(int i) {
        return tokens[i];
    }

    public static void write(Writer writer, TokenList tokenList) {
        TokenListReader reader = new TokenListReader(tokenList);
        copy(writer, reader);
        // copy stops early at an unmatched end marker, so this check rejects a list with leftover
        // tokens.
        reader.readEndOfMessage();
    }

    public static TokenList read(Reader reader) {
        TokenListWriter writer = new TokenListWriter();
        copy(writer, reader);
        return writer.getTokenList();
    }
}
