/*
 * Token carrying an ObjectReference, stored without a null check, returned directly and wrapped as
 * ElementaryValueObjectReference.
 */
package talvario;

public final class ReferenceToken
    extends Token
{
    private final ObjectReference value;
    public ReferenceToken(ObjectReference value) {
	this.value = value;
    }
    public ObjectReference toReference() { return this.value; }
    public ElementaryValue toElementary() {
	return new ElementaryValueObjectReference(this.value);
    }
}
