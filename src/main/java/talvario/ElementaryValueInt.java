/*
 * Wraps one int as an ElementaryValue; only intValue returns it, and write emits it through
 * Writer.writeInt.
 */
package talvario;

public final class ElementaryValueInt implements ElementaryValue {
    private int intValue_;

    // constructors
    public ElementaryValueInt(int iv) {
        intValue_ = iv;
    }

    // interface ElementaryValue
    public boolean booleanValue() {
        // Every accessor for a different kind throws Marshal, so callers must know the stored kind
        // before reading it.
        throw new Marshal();
    }

    public int intValue() {
        return intValue_;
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
        out.writeInt(intValue_);
    }
}
