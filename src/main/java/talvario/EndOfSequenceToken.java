/*
 * Token marking the end of a sequence; isEndOfSequence returns true.
 */
package talvario;

public final class EndOfSequenceToken extends Token {
    // interface Token
    public boolean isEndOfSequence() {
        return true;
    }
}
