package talvario;

//---------------------------------------------------------------------------
//
//		Character Source
//
//---------------------------------------------------------------------------

public interface CharSource
{
	// methods
	// -------
	/**
		Returns the next character from the source,
		-1 at EOF.
	*/
	public int get();
}
