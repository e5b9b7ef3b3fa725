/*
 * Builds a request in memory and sends it over a pooled TCP connection, returning a Reader
 * positioned after the reply prefix. The constructor writes the request prefix, the target's
 * object id and the operation name through a DebugWriter whose UTF-8 output lands in a
 * RequestBuffer. Callers then write arguments through the forwarding methods and call execute
 * last. execute repeats doExecute with growing sleeps while it signals TryAgain. Each doExecute
 * takes a client from TCPClientCache, sends the buffer plus a newline, reads one
 * newline-terminated reply, and parses its prefix.
 */
package talvario;

public final class RequestWriter
    extends Writer
{
    /**
     * Growable byte store that receives the encoder's output; the valid bytes are
     * buffer[0..nBytes).
     */
    private final static class RequestBuffer
	implements ByteSink
    {
	private byte[] buffer;
	private int nBytes;

	private void expand()
	{
	    // New capacity is 2n+1, so 512 becomes 1025, and even an empty array would grow.
	    byte[] temp = new byte[2 * this.buffer.length + 1];
	    System.arraycopy(this.buffer, 0, temp, 0, this.nBytes);
	    this.buffer = temp;
	}
	
	public RequestBuffer()
	{
	    this.buffer = new byte[RequestWriter.initialRequestBufferSize];
	    this.nBytes = 0;
	}

	public void put(byte ubyte)
	{
	    if (this.nBytes == this.buffer.length) expand();
	    this.buffer[this.nBytes] = ubyte;
	    this.nBytes += 1;
	}

	public void send(TCPConnection connection)
	{
	    // The newline is stored past the payload without being counted in nBytes, so n bytes of
	    // request go out as n+1 bytes; the buffer grows first if it has no room.
	    if (this.nBytes == this.buffer.length) expand();
	    this.buffer[this.nBytes] = 0x0A;
	    // TCPConnection.write and flush discard IOException, so a failed send shows up later as an
	    // empty reply, which leads to a retry.
	    connection.write(this.buffer, 0, this.nBytes + 1);
	    connection.flush();
	}
    }

    // Reads a single newline-terminated reply from the connection.
    private final static class ReplyBuffer
	implements ByteSource
    {
	private byte[] buffer;
	int nBytes;
	int readIndex;
	
	/**
	 * Reads until a chunk contains 0x0A or read returns 0, doubling the buffer when full; each
	 * pass scans only the newly read bytes for the terminator.
	 */
	public ReplyBuffer(TCPConnection connection)
	{
	    this.buffer = new byte[RequestWriter.initialReplyBufferSize];
	    this.nBytes = 0;
	    int terminatorPosition = -1;
	    while (true) {
		if (this.buffer.length == this.nBytes) {
		    byte[] temp = new byte[2 * this.buffer.length];
		    System.arraycopy(this.buffer, 0, temp, 0, this.nBytes);
		    this.buffer = temp;
		}
		int readBytes = 
		    connection.read(this.buffer, 
				    this.nBytes, 
				    this.buffer.length - this.nBytes);	
		int i = this.nBytes;
		while (i != this.nBytes + readBytes) {
		    if (this.buffer[i] == 0x0A) {
			terminatorPosition = i;
			break;
		    }
		    i += 1;
		}
		this.nBytes += readBytes;
		// TCPConnection.read returns 0 for end of stream, an IOException or a closed socket, so
		// any of these ends the loop.
		if ((readBytes == 0) || (terminatorPosition != -1)) break;
	    }
	    // An empty reply is left for hasReply to report; a non-empty one must end with its only
	    // newline: "abc\n" passes, "abc" fails as missing terminator, "ab\ncd" as data following
	    // terminator.
	    if (this.nBytes != 0) {
		if (terminatorPosition == -1) {
		    throw new Marshal("missing terminator");
		} else if (terminatorPosition != this.nBytes - 1) {
		    throw new Marshal("data following terminator");
		}
	    }	
	    this.readIndex = 0;
	}
	
	public boolean hasReply() { return (this.nBytes != 0); }
	
	public int get()
	{
	    int nextByte;
	    // Stops one byte before nBytes so the trailing newline is never handed out; bytes come
	    // back as 0..255 and then -1. For "ab\n", nBytes is 3 and get returns 97, 98, -1.
	    if (this.readIndex < this.nBytes - 1) {
		nextByte = ((int) this.buffer[this.readIndex]) & 0x000000FF;
		this.readIndex += 1;
	    } else {
		nextByte = -1;
	    }
	    return nextByte;
	}
    }

    /**
     * Tells execute to sleep and retry; thrown when no client can be obtained or the reply is
     * empty.
     */
    private static class TryAgain extends Exception { }

    private Reader doExecute()
	throws UserException, TryAgain
    {
	TCPClient client;
	try {
	    client = TCPClientCache.obtainClient(this.targetId);
	} catch (SocketError error) {
	    throw new TryAgain();
	}
	// Stays null unless a reader was built, which decides in the finally block whether the client
	// returns to the cache or is closed.
	Reader replyReader = null;
	try {
	    this.requestBuffer.send(client);
	    ReplyBuffer rawReplyBuffer = new ReplyBuffer(client);
	    if (!rawReplyBuffer.hasReply()) {
		throw new TryAgain();
	    }
	    UTF8Decoder replyDecoder = new UTF8Decoder(rawReplyBuffer);
	    replyReader = new DebugReader(replyDecoder);
	    // If readReplyPrefix throws UserException, replyReader is already set, so the client is
	    // released to the cache and the exception reaches the caller of execute.
	    replyReader.readReplyPrefix();
	} finally {
	    // Every other exit, including TryAgain for an empty reply, disposes the client so the
	    // connection is closed rather than pooled.
	    if (replyReader != null) {
		TCPClientCache.releaseClient(client);
	    } else {
		TCPClientCache.disposeClient(client);
	    }
	}
	return replyReader;
    }

    /**
     * Starting capacities in bytes; both buffers grow by doubling.
     */
    private final static int initialRequestBufferSize = 512;
    private final static int initialReplyBufferSize = 4096;
    /**
     * Retry ceiling in milliseconds: five minutes.
     */
    private final static int maxRetryInterval = 5 * 60 * 1000;

    /**
     * delegateWriter wraps encoder, which wraps requestBuffer, so every write ends up as bytes in
     * requestBuffer.
     */
    private TCPServerId targetId;
    private RequestBuffer requestBuffer;
    private UTF8Encoder encoder;
    private DebugWriter delegateWriter;

    /**
     * Header order is fixed: prefix, object id, operation name; argument writes must follow and
     * nothing is sent before execute.
     */
    public RequestWriter(ObjectReference target, java.lang.String operation)
    {
	this.targetId = target.getTCPServerId();
	this.requestBuffer = new RequestBuffer();
	this.encoder = new UTF8Encoder(this.requestBuffer);
	this.delegateWriter = new DebugWriter(this.encoder);
	this.delegateWriter.writeRequestPrefix();
	ObjectId.write(this.delegateWriter,
		       target.getObjectId());
	this.delegateWriter.writeString(operation);
    }
    
    //
    // Prefixes
    //

    public void writeRequestPrefix()
    {
	// Each write method here and below forwards unchanged to delegateWriter, appending to the
	// buffered request.
	this.delegateWriter.writeRequestPrefix();
    }
    
    public void writeReplyPrefix()
    {
	this.delegateWriter.writeReplyPrefix();
    }
    
    public void writeExceptionPrefix()
    {
	this.delegateWriter.writeExceptionPrefix();
    }
    
    //
    // Structs
    //

    public void writeBeginOfStruct()
    {
	this.delegateWriter.writeBeginOfStruct();
    }
    
    public void writeEndOfStruct()
    {
	this.delegateWriter.writeEndOfStruct();
    }

    //
    // Sequences
    //

    public void writeBeginOfSequence()
    {
	this.delegateWriter.writeBeginOfSequence();
    }
    
    public void writeEndOfSequence()
    {
	this.delegateWriter.writeEndOfSequence();
    }

    //
    // Elementaries
    //
    
    public void writeBoolean(boolean value)
    {
	this.delegateWriter.writeBoolean(value);
    }
    
    public void writeInt(int value)
    {
	this.delegateWriter.writeInt(value);
    }
    
    public void writeReal(double value)
    {
	this.delegateWriter.writeReal(value);
    }
    
    public void writeString(java.lang.String value)
    {
	this.delegateWriter.writeString(value);
    }
    
    public void writeOpaque(Opaque value)
    {
	this.delegateWriter.writeOpaque(value);
    }
    
    public void writeElementary(ElementaryValue value)
    {
	this.delegateWriter.writeElementary(value);
    }
    
    public void writeReference(ObjectReference value)
    {
    	this.delegateWriter.writeReference(value);
    }

    //
    // Execution
    //

    public Reader execute()
	throws UserException
    {
	Reader replyReader = null;
	// Sleeps are 1, 2, 4, ... 262144 ms; on the 20th failure sleepTime is 524288, above 300000, so
	// Transient is thrown after 19 sleeps totalling 524287 ms.
	int sleepTime = 1;
	// Retry with doubling delay until the interval limit is exceeded.
	while (true) {
	    try {
		replyReader = doExecute();
	    } catch (TryAgain x) {
		// UserException from doExecute is not caught here and propagates at once without a retry.
		if (sleepTime > RequestWriter.maxRetryInterval) throw new Transient();
		try {
		    Thread.sleep(sleepTime);
		    sleepTime *= 2;
		    continue;
		} catch (java.lang.InterruptedException x2) {
		    // Restores the interrupt flag before giving up so callers can still see the
		    // interruption.
		    java.lang.Thread.currentThread().interrupt();
		    throw new Transient();
		}
	    }
	    break;
	}
	return replyReader;
    }
}
