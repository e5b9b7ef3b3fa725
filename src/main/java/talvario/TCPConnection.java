/*
 * Thin wrapper over a Socket that discards every IOException. Write and flush silently do nothing
 * on failure, read returns 0 for errors and end of stream alike, and close nulls the socket and
 * streams. A stream that could not be obtained in the constructor stays null, and calls that use
 * it do nothing.
 */
package talvario;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class TCPConnection
{
    /*package*/ TCPConnection(Socket s)
    {
	this.sock = s;
	this.out = null;
	this.in = null;

	try {
	    this.out = this.sock.getOutputStream();
	    this.in = this.sock.getInputStream();
	}
	catch (IOException x) {
	}
    }

    public void write(byte[] buffer, int offset, int length)
    {
	if (this.out != null) {
	    try {
		this.out.write(buffer, offset, length);
	    } catch (IOException x) {
	    }
	}
    }

    public void flush()
    {
	if (this.out != null) {
	    try {
		this.out.flush();
	    } catch (IOException x) {
	    }
	}
    }

    public int read(byte[] buffer, int offset, int length)
    {
	int nRead = 0;
	if (this.in != null) {
	    try {
		nRead = this.in.read(buffer, offset, length);
	    } catch (IOException x) {
	    }
	}
	// -1 at end of stream becomes 0, so callers cannot tell end of stream, an error or a closed
	// socket apart; ReplyBuffer stops on 0.
	return (nRead >= 0 ? nRead : 0);
    }

    /**
     * A second close does nothing, because the first sets sock to null.
     */
    public void close()
    {
	if (this.sock != null) {
	    try {
		this.sock.close();
	    } catch (IOException x) {
	    }
	    this.sock = null;
	    this.in = null;
	    this.out = null;
	}
    }

    private Socket  sock;
    private OutputStream out;
    private InputStream in;
}
