/*
 * Wraps one ObjectReference as an ElementaryValue; objectReferenceValue returns it and write hands
 * it to Writer.writeReference.
 */
package talvario;

public final class ElementaryValueObjectReference implements ElementaryValue {
    private ObjectReference objectReferenceValue_;

    // constructors
    public ElementaryValueObjectReference(ObjectReference ov) {
        // The reference is stored as given, with no null check, so a null reference is kept and
        // returned unchanged.
        objectReferenceValue_ = ov;
    }

    // interface ElementaryValue
    public boolean booleanValue() {
        // Each accessor for another kind throws Marshal.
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
        throw new Marshal();
    }

    public ObjectReference objectReferenceValue() {
        return objectReferenceValue_;
    }

    public void write(Writer out) {
        out.writeReference(objectReferenceValue_);
    }
}
