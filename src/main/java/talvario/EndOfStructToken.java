/*
 * Token marking the end of a struct; isEndOfStruct returns true.
 */
package talvario;

public final class EndOfStructToken extends Token {
    // interface Token
    public boolean isEndOfStruct() {
        return true;
    }
}
