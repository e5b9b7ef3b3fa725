/*
 * Token carrying one int, returned by toInt and turned by toElementary into an ElementaryValueInt.
 */
package talvario;

public final class IntToken extends Token {
    private final int value;

    // constructors
    public IntToken(int i) {
        value = i;
    }

    // interface Token
    public int toInt() {
        return value;
    }

    public ElementaryValue toElementary() {
        return new ElementaryValueInt(value);
    }
}
