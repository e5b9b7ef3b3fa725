/*
 * Socket error for a failed connection; both strings go unchanged to the SocketError constructor.
 */
package talvario;

//---------------------------------------------------------------------------
//
//		CantConnect
//
//---------------------------------------------------------------------------

public class CantConnect extends SocketError
{
	// constructors
	// ------------
	public CantConnect(java.lang.String ho, java.lang.String se)
	{
		super(ho, se);
	}
}
