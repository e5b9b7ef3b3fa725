/*
 * Records each Writer call as one new token appended to a TokenListBuffer in call order, so a
 * TokenListReader over the result replays the same calls. getTokenList returns a copy of what has
 * been written so far. Writing may continue afterwards, and a later call returns the longer list.
 */
package talvario;

public final class TokenListWriter extends Writer {

    private final TokenListBuffer buffer;

    public TokenListWriter() {
        buffer = new TokenListBuffer();
    }

    public void writeRequestPrefix() {
        buffer.append(new RequestPrefixToken());
    }

    public void writeReplyPrefix() {
        buffer.append(new ReplyPrefixToken());
    }

    public void writeExceptionPrefix() {
        buffer.append(new ExceptionPrefixToken());
    }

    public void writeBeginOfStruct() {
        buffer.append(new BeginOfStructToken());
    }

    public void writeEndOfStruct() {
        buffer.append(new EndOfStructToken());
    }

    public void writeBeginOfSequence() {
        buffer.append(new BeginOfSequenceToken());
    }

    public void writeEndOfSequence() {
        buffer.append(new EndOfSequenceToken());
    }

    public void writeBoolean(boolean b) {
        buffer.append(new BooleanToken(b));
    }

    public void writeInt(int n) {
        buffer.append(new IntToken(n));
    }

    public void writeReal(double x) {
        buffer.append(new RealToken(x));
    }

    public void writeString(java.lang.String s) {
        buffer.append(new StringToken(s));
    }

    public void writeOpaque(Opaque o) {
        buffer.append(new OpaqueToken(o));
    }

    /**
     * TokenList.copy reads every leaf with readElementary, so leaves copied that way arrive here.
     */
    public void writeElementary(ElementaryValue e) {
        buffer.append(new ElementaryToken(e));
    }

    public void writeReference(ObjectReference r) {
        buffer.append(new ReferenceToken(r));
    }

    public TokenList getTokenList() {
        return buffer.toTokenList();
    }
}
