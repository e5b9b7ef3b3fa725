package talvario;

//---------------------------------------------------------------------------
//
//		Byte Sink
//
//---------------------------------------------------------------------------

public interface ByteSink
{
	// methods
	// -------
	/**
		Puts the next byte into the sink.
	*/
	public void put(byte b);
}
