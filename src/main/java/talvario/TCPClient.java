/*
 * Opens a TCP connection to a TCPServerId in its constructor, with Nagle's algorithm disabled, and
 * keeps the id so TCPClientCache can file the client by server. An unknown host raises
 * CantResolveHost, and other I/O failures raise CantConnect; both carry the underlying message.
 */
package talvario;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

public class TCPClient
    extends TCPConnection
{
    private static Socket createSocket(TCPServerId serverId)
	throws SocketError
    {
	Socket s = null;
	try {
	    s = 
		new Socket(serverId.getHostName(),
			   serverId.getPortNumber());       
	    // TCP_NODELAY sends small writes such as a request line at once instead of waiting to
	    // coalesce them.
	    s.setTcpNoDelay(true);
	    return s;
	}
	catch (UnknownHostException x) {
	    throw new CantResolveHost("java.net.Socket ctor", x.getMessage());
	}
	catch (IOException x) {
	    // The socket may be open when only setting its option failed.
	    if (s != null) {
		try {
		    s.close();
		} catch (IOException y) {
		}
	    }
	    throw new CantConnect("java.net.Socket ctor", x.getMessage());
	}
    }

    private TCPServerId serverId;

    public TCPClient(TCPServerId serverId)
	throws SocketError
    {
	// createSocket runs before the superclass constructor, so a failed connect throws before any
	// TCPConnection exists.
	super(createSocket(serverId));
	this.serverId = serverId;
    }

    public TCPServerId getServerId()
    {
	return this.serverId;
    }
}
