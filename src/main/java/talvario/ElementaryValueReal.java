/*
 * Wraps one double as an ElementaryValue; realValue returns it and write emits it with
 * Writer.writeReal.
 */
package talvario;

public final class ElementaryValueReal implements ElementaryValue {
    private double realValue_;

    // constructors
    public ElementaryValueReal(double rv) {
        realValue_ = rv;
    }

    // interface ElementaryValue
    public boolean booleanValue() {
        throw new Marshal();
    }

    /**
     * No widening or narrowing happens: even intValue throws Marshal rather than converting the
     * double.
     */
    public int intValue() {
        throw new Marshal();
    }

    public double realValue() {
        return realValue_;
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
        out.writeReal(realValue_);
    }
}
