/*
 * System exception with type name "::Talvario::Marshal", thrown in this package on kind mismatches
 * and parse errors; its nested Factory is what ExceptionSerializer.read finds to rebuild it.
 */
package talvario;

public class Marshal extends SystemException {
    public static final java.lang.String fqtn_ = "::Talvario::Marshal";

    // constructors
    public Marshal() {
        super();
    }

    public Marshal(java.lang.String msg) {
        super(msg);
    }

    public Marshal(TokenList unresolvedPart) {
        super(unresolvedPart);
    }

    // methods
    public void saveBody_(Writer out) {
        // Body layout is this type's own empty struct, then the base type's name, then the base
        // body; loadBody_ must read in exactly this order.
        out.writeBeginOfStruct();
        out.writeEndOfStruct();
        out.writeString("::Talvario::SystemException");
        super.saveBody_(out);
    }

    public void loadBody_(Reader in) {
        in.readBeginOfStruct();
        in.readEndOfStruct();
        in.matchString("::Talvario::SystemException");
        super.loadBody_(in);
    }

    // interface Talvario::Exception
    public java.lang.String getFqtn_() {
        return fqtn_;
    }

    // class Factory
    public static final class Factory extends ExceptionFactory {
        public Exception createException(TokenList unresolvedPart, Reader in) {
            SystemException tmp = new Marshal(unresolvedPart);
            tmp.loadBody_(in);
            return tmp;
        }
    }

}
