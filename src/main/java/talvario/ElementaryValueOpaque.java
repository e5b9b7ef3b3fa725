/*
 * Wraps one Opaque as an ElementaryValue; opaqueValue returns the same instance and write passes
 * it to Writer.writeOpaque.
 */
package talvario;

public final class ElementaryValueOpaque implements ElementaryValue {
    private Opaque opaqueValue_;

    // constructors
    public ElementaryValueOpaque(Opaque ov) {
        // Stores the reference it is given, so this value shares that Opaque instance with the
        // caller.
        opaqueValue_ = ov;
    }

    // interface ElementaryValue
    public boolean booleanValue() {
        // All five accessors for other kinds throw Marshal instead of converting.
        throw new Marshal();
    }

    public int intValue() {
        throw new Marshal();
    }

    public double realValue() {
        throw new Marshal();
    }

    public java.lang.String stringValue() {
        throw new Marshal();
    }

    public Opaque opaqueValue() {
        return opaqueValue_;
    }

    public ObjectReference objectReferenceValue() {
        throw new Marshal();
    }

    public void write(Writer out) {
        out.writeOpaque(opaqueValue_);
    }
}
