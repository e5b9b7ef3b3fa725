/*
 * Token marking an exception prefix; isExceptionPrefix returns true.
 */
package talvario;

public final class ExceptionPrefixToken extends Token {
    // interface Token
    public boolean isExceptionPrefix() {
        return true;
    }
}
