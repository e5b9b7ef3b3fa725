/*
 * Value holding a host name and a port, with equality, hash and ordering based on both fields,
 * plus static helpers that serialize it as a string followed by an int.
 */
package talvario;

public final class TCPServerId
{
    public static void write(Writer writer, TCPServerId value)
    {
	writer.writeString(value.getHostName());
	writer.writeInt(value.getPortNumber());
    }

    public static TCPServerId read(Reader reader)
    {
	// Java evaluates arguments left to right, so the host is read before the port, matching write.
	return new TCPServerId(reader.readString(), reader.readInt());
    }

    public TCPServerId(java.lang.String host, int port)
    {
	this.host = host;
	this.port = port;
    }

    public boolean equals(java.lang.Object rhs)
    {
	boolean result;
	if (this == rhs) {
	    result = true;
	} else if (rhs == null) {
	    result = false;
	} else if (!(rhs instanceof TCPServerId)) {
	    result = false;
	} else {
	    TCPServerId rhs2 = (TCPServerId) rhs;
	    result = (this.port == rhs2.port && this.host.equals(rhs2.host));
	}
	return result;
    }

    /**
     * Consistent with equals: equal host and port give equal hashes.
     */
    public int hashCode() { return this.host.hashCode() ^ this.port; }

    public java.lang.String toString()
    {
	// For example "talvario.TCPServerId:localhost:8080".
	return this.getClass().getName() + ':' + this.host + ':' + this.port;
    }

    public java.lang.String getHostName() { return this.host; }
    public int getPortNumber() { return this.port; }

    /**
     * Orders by host, then by port difference, matching TCPClientCache's comparator; the same host
     * with ports 80 and 8080 gives -8000.
     */
    public int compareTo(TCPServerId rhs)
    {
	int result = this.host.compareTo(rhs.host);
	if (result == 0) {
	    result = this.port - rhs.port;
	}
	return result;
    }

    private java.lang.String host;
    private int port;
};
