/*
 * Base for factories that rebuild an exception from unresolved tokens and a reader.
 */
package talvario;

public abstract class ExceptionFactory {
    // constructors
    public ExceptionFactory() {
    }

    public abstract Exception createException(TokenList unresolvedPart, Reader in);
}
