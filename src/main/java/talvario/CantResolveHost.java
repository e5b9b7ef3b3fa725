/*
 * Package-private socket error for an unresolved host; ho and po go unchanged to the SocketError
 * constructor.
 */
package talvario;

//---------------------------------------------------------------------------
//
//		CantResolveHost
//
//---------------------------------------------------------------------------

class CantResolveHost extends SocketError
{
	// constructors
	// ------------
	public CantResolveHost(java.lang.String ho, java.lang.String po)
	{
		super(ho, po);
	}
}
