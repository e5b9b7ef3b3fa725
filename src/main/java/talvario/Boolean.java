/*
 * Cannot be instantiated; its nested Holder carries a boolean into and out of a call through its
 * public value field, which starts at false when no value is given.
 */
package talvario;

//---------------------------------------------------------------------------
//
//		Boolean
//
//---------------------------------------------------------------------------

public final class Boolean
{
	// constructors
	// ------------
	private Boolean()	{}

	//----------------------------------------------------------------------
	//
	//		Boolean Holder
	//
	//----------------------------------------------------------------------

	public final static class Holder
	{
		// public attributes
		// -----------------
		public boolean value;

		// constructors
		// ------------
		public Holder()
		{
			value = false;
		}

		public Holder(boolean value_)
		{
			value = value_;
		}
	}
}
