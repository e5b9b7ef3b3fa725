/*
 * Marker token for the start of a struct; it only overrides isBeginOfStruct to answer true.
 */
package talvario;

//---------------------------------------------------------------------------
//
//		Begin of Struct Token
//
//---------------------------------------------------------------------------

public final class BeginOfStructToken extends Token
{
	// methods
	// -------
	public boolean isBeginOfStruct()
	{
		return true;
	}
}
