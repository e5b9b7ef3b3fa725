/*
 * Token carrying a string, with null replaced by the empty string; toString returns that value
 * itself rather than a description of the token.
 */
package talvario;

public final class StringToken
    extends Token
{
    private final java.lang.String value;
    public StringToken(java.lang.String s) {
        this.value = (s != null ? s : "");
    }
    public java.lang.String toString() { return this.value; }
    public ElementaryValue toElementary() {
	return new ElementaryValueString(this.value);
    }
}
