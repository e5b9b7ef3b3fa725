/*
 * One value of an elementary kind, with an accessor for each kind it may be read as and a write
 * method that marshals it to a Writer.
 */
package talvario;

//---------------------------------------------------------------------------
//
//		Elementary Value
//
//---------------------------------------------------------------------------

public interface ElementaryValue
{
	public boolean booleanValue();

	public int intValue();

	public double realValue();

	public java.lang.String stringValue();

	public Opaque opaqueValue();

	public ObjectReference objectReferenceValue();

	public void write(Writer writer);
}
