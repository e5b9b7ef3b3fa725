/*
 * System exception that saves and loads an empty struct, the supertype name string and the
 * SystemException body, in that order. Its factory builds an instance around the unmatched tokens
 * and then loads the body from the reader.
 */
package talvario;

public class Unexpected extends SystemException {

    public static final java.lang.String fqtn_ = "::Talvario::Unexpected";

    public Unexpected() {
    }

    /**
     * The given UserException goes on to the SystemException constructor.
     */
    public Unexpected(UserException x) {
        super(x);
    }

    public Unexpected(TokenList unresolvedPart_) {
        super(unresolvedPart_);
    }

    public void saveBody_(Writer writer) {
        writer.writeBeginOfStruct();
        writer.writeEndOfStruct();
        writer.writeString("::Talvario::SystemException");
        super.saveBody_(writer);
    }

    public void loadBody_(Reader reader) {
        reader.readBeginOfStruct();
        reader.readEndOfStruct();
        reader.matchString("::Talvario::SystemException");
        super.loadBody_(reader);
    }

    public java.lang.String getFqtn_() {
        return fqtn_;
    }

    public static final class Factory extends ExceptionFactory {
        public Exception createException(TokenList unmatchedPart,
                                         Reader reader) {
            Unexpected e = new Unexpected(unmatchedPart);
            e.loadBody_(reader);
            return e;
        }
    }
}
