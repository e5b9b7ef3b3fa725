/*
 * Marshals boolean arrays as a bracketed sequence of booleans through Writer and Reader, and
 * supplies a Holder for passing such arrays by reference.
 */
package talvario;

//---------------------------------------------------------------------------
//
//		Boolean Sequence
//
//---------------------------------------------------------------------------

public class BooleanSequence
{
	// constructors
	// ------------
	protected BooleanSequence()
	{
	}

	// marshal operations
	// ------------------
	public static void write_(Writer writer, boolean[] vv)
	{
		writer.writeBeginOfSequence();
		// A null array is written the same as an empty one, so it reads back with length 0.
		if(vv != null) {
			for(int i = 0; i != vv.length; ++i) {
				writer.writeBoolean(vv[i]);
			}
		}
		writer.writeEndOfSequence();
	}

	public static boolean[] read_(Reader reader)
	{
		reader.readBeginOfSequence();
		int i = 0;
		boolean[] vv = new boolean[0];
		while(!reader.atEndOfSequence()) {
			// Grows to 2*i+15 slots, giving capacities of 15, 45 and 105 as more values arrive.
			if(i == vv.length) {
				boolean[] h = new boolean[2 * i + 15];
				System.arraycopy(vv, 0, h, 0, i);
				vv = h;
			}
			vv[i++] = reader.readBoolean();
		}
		reader.readEndOfSequence();
		// Drops the spare slots so that the length equals the count read, e.g. 3 values shrink a
		// 15-slot array to 3.
		if(vv.length != i) {
			boolean[] h = new boolean[i];
			System.arraycopy(vv, 0, h, 0, i);
			vv = h;
		}
		return vv;
	}

	//----------------------------------------------------------------------
	//
	//		Boolean Sequence Holder
	//
	//----------------------------------------------------------------------

	public final static class Holder
	{
		// public attributes
		// -----------------
		public boolean[] value;

		// constructors
		// ------------
		public Holder()
		{
			value = new boolean[0];
		}

		public Holder(boolean[] value_)
		{
			value = value_;
		}
	}
}
