/*
 * Wraps one string as an ElementaryValue; stringValue returns it and write emits it with
 * Writer.writeString.
 */
package talvario;

public final class ElementaryValueString implements ElementaryValue {
    private java.lang.String stringValue_;

    // constructors
    public ElementaryValueString(java.lang.String sv) {
        // The string is kept without a null check, so stringValue returns exactly what was passed.
        stringValue_ = sv;
    }

    // interface ElementaryValue
    public boolean booleanValue() {
        // Accessors for other kinds throw Marshal.
        throw new Marshal();
    }

    public int intValue() {
        throw new Marshal();
    }

    public double realValue() {
        throw new Marshal();
    }

    public java.lang.String stringValue() {
        return stringValue_;
    }

    public Opaque opaqueValue() {
        throw new Marshal();
    }

    public ObjectReference objectReferenceValue() {
        throw new Marshal();
    }

    public void write(Writer out) {
        out.writeString(stringValue_);
    }
}
