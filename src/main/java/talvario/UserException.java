/*
 * Root of the marshalled exceptions, with an empty struct as its own body and a TokenList of
 * unresolved tokens that defaults to empty. Its loadBody_ ends with readEndOfMessage, so it must
 * be the last step of reading a body: any tokens left after the empty struct make it throw.
 */
package talvario;

public class UserException extends Exception {

    public static final java.lang.String fqtn_ = "::Talvario::UserException";

    private final TokenList unresolvedPart_;

    protected UserException(java.lang.String message) {
        super(message);
        unresolvedPart_ = new TokenList();
    }

    public UserException() {
        unresolvedPart_ = new TokenList();
    }

    /**
     * The given list is kept itself, not copied; the factory passes in the tokens it could not
     * match.
     */
    public UserException(TokenList unresolvedPart_) {
        super();
        this.unresolvedPart_ = unresolvedPart_;
    }

    // The message is a debug dump of the serialized exception.
    public java.lang.String getMessage() {
        StringSink sink = new StringSink();
        DebugWriter writer = new DebugWriter(sink);
        ExceptionSerializer.write(writer, this);
        return sink.getString();
    }

    public void saveBody_(Writer writer) {
        writer.writeBeginOfStruct();
        writer.writeEndOfStruct();
    }

    public void loadBody_(Reader reader) {
        reader.readBeginOfStruct();
        reader.readEndOfStruct();
        reader.readEndOfMessage();
    }

    public java.lang.String getFqtn_() {
        return fqtn_;
    }

    public final TokenList getUnresolvedPart_() {
        return unresolvedPart_;
    }

    public static final class Factory extends ExceptionFactory {
        public Exception createException(TokenList unmatchedPart,
                                         Reader reader) {
            UserException e = new UserException(unmatchedPart);
            e.loadBody_(reader);
            return e;
        }
    }
}
