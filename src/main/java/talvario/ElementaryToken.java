/*
 * Token wrapping an ElementaryValue; each conversion goes to the matching accessor of the wrapped
 * value, so that value's rules and failures apply.
 */
package talvario;

//---------------------------------------------------------------------------
//
//		Elementary Token
//
//---------------------------------------------------------------------------

public final class ElementaryToken extends Token
{
	// private elements
	// ----------------
	private final ElementaryValue value;

	// constructor
	// -----------
	public ElementaryToken(ElementaryValue v)
	{
		value = v;
	}

	// conversions
	// -----------
	public boolean toBoolean()
	{
		return value.booleanValue();
	}

	public int toInt()
	{
		return value.intValue();
	}

	public double toReal()
	{
		return value.realValue();
	}

	/**
	 * Returns the value's string form through stringValue, not a description of the token.
	 */
	public java.lang.String toString()
	{
		return value.stringValue();
	}

	public Opaque toOpaque()
	{
		return value.opaqueValue();
	}

	public ElementaryValue toElementary()
	{
		return value;
	}
}
