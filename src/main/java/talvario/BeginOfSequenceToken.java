/*
 * Marker token for the start of a sequence; it only overrides isBeginOfSequence to answer true.
 */
package talvario;

//---------------------------------------------------------------------------
//
//		Begin of Sequence Token
//
//---------------------------------------------------------------------------

public final class BeginOfSequenceToken extends Token
{
	// methods
	// -------
	public boolean isBeginOfSequence()
	{
		return true;
	}
}
