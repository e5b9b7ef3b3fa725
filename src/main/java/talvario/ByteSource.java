package talvario;

//---------------------------------------------------------------------------
//
//		Byte Source
//
//---------------------------------------------------------------------------

public interface ByteSource
{
	// methods
	// -------
	/**
		Returns the next byte from the source,
		-1 at EOF.
	*/
	public int get();
}
