package talvario;

//---------------------------------------------------------------------------
//
//		Character Sink
//
//---------------------------------------------------------------------------

public interface CharSink
{
	// methods
	// -------
	/**
		Puts the next character into the sink.
	*/
	public void put(char c);
}
