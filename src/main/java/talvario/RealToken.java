/*
 * Token carrying a double, returned as-is by toReal and wrapped as ElementaryValueReal by
 * toElementary.
 */
package talvario;

public final class RealToken
    extends Token
{
    public RealToken(double value) { this.value = value; }
    public double toReal() { return this.value; }
    public ElementaryValue toElementary() {
	return new ElementaryValueReal(this.value);
    }

    private final double value;
}
