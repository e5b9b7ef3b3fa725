/*
 * System exception whose body is saved and loaded in one fixed order: an empty struct for its own
 * fields, the supertype name string, then the SystemException body.
 */
package talvario;

public class Transient extends SystemException {

    public static final java.lang.String fqtn_ = "::Talvario::Transient";

    public Transient() {
    }

    public Transient(TokenList unresolvedPart_) {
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
        // matchString sits where saveBody_ wrote the literal, so both methods must keep the same
        // string and the same order.
        reader.matchString("::Talvario::SystemException");
        super.loadBody_(reader);
    }

    public java.lang.String getFqtn_() {
        return fqtn_;
    }

    public static final class Factory extends ExceptionFactory {
        public Exception createException(TokenList unmatchedPart,
                                         Reader reader) {
            Transient e = new Transient(unmatchedPart);
            e.loadBody_(reader);
            return e;
        }
    }
}
