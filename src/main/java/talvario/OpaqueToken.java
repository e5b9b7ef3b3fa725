/*
 * Wraps an Opaque in a token, replacing null with a new Opaque, and converts it to an
 * ElementaryValue on demand.
 */
package talvario;

public final class OpaqueToken
    extends Token
{
    private final Opaque value;
    public OpaqueToken(Opaque value) {
        this.value = (value != null ? value : new Opaque());
    }
    public Opaque toOpaque() { return this.value; }
    public ElementaryValue toElementary() {
	return new ElementaryValueOpaque(this.value);
    }
}
