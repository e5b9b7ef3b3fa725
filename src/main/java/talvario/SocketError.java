/*
 * PlatformException subtype for socket-level failures; RequestWriter treats one from obtaining a
 * client as a reason to retry.
 */
package talvario;

public class SocketError
    extends PlatformException
{
    public SocketError(java.lang.String method, java.lang.String description)
    {
	super(method, description);
    }
}
