/*
 * Token carrying one boolean; toBoolean returns it directly, and toElementary wraps it in a new
 * ElementaryValueBoolean on each call.
 */
package talvario;

//---------------------------------------------------------------------------
//
//		Boolean Token
//
//---------------------------------------------------------------------------

public final class BooleanToken extends Token
{
	// private elements
	// ----------------
	private final boolean value;

	// constructor
	// -----------
	public BooleanToken(boolean v)
	{
		value = v;
	}

	// conversions
	// -----------
	public boolean toBoolean()
	{
		return value;
	}

	public ElementaryValue toElementary()
	{
		return new ElementaryValueBoolean(value);
	}
}
