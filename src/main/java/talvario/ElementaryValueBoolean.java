/*
 * Wraps one boolean as an ElementaryValue, so it can be read back through booleanValue or written
 * with Writer.writeBoolean.
 */
package talvario;

public final class ElementaryValueBoolean implements ElementaryValue {
    private boolean booleanValue_;

    // constructors
    public ElementaryValueBoolean(boolean bv) {
        booleanValue_ = bv;
    }

    // interface ElementaryValue
    public boolean booleanValue() {
        return booleanValue_;
    }

    public int intValue() {
        // Asking for any kind other than the stored boolean is a type mismatch, reported as
        // Marshal; each other non-boolean accessor behaves the same way.
        throw new Marshal();
    }

    public double realValue() {
        throw new Marshal();
    }

    public java.lang.String stringValue() {
        throw new Marshal();
    }

    public Opaque opaqueValue() {
        throw new Marshal();
    }

    public ObjectReference objectReferenceValue() {
        throw new Marshal();
    }

    public void write(Writer out) {
        out.writeBoolean(booleanValue_);
    }
}
