/*
 * Unchecked exception whose serialized body is an empty struct. Factory builds one from a
 * TokenList of unresolved tokens, then reads its body from the reader, which must hold an empty
 * struct followed by the end of the message. getMessage renders the exception through
 * ExceptionSerializer into a DebugWriter over a StringSink, so the message is the serialized text.
 * Constructors without a TokenList store an empty one.
 */
package talvario;

public class SystemException
    extends java.lang.RuntimeException
{
    public final static class Factory
	extends ExceptionFactory
    {
	public Factory()
	{
	}

	public Exception createException(TokenList unresolvedPart,
					 Reader reader)
	{
	    SystemException result = new SystemException(unresolvedPart);
	    result.loadBody_(reader);
	    return result;
	}
    }

    public final static java.lang.String fqtn_ = "::Talvario::SystemException";

    private final TokenList unresolvedPart_;

    protected SystemException(UserException x)
    {
	super(x);
	this.unresolvedPart_ = new TokenList();
    }

    protected SystemException(java.lang.String m)
    {
	super(m);
	this.unresolvedPart_ = new TokenList();
    }

    public SystemException()
    {
	this.unresolvedPart_ = new TokenList();
    }

    public SystemException(TokenList unresolvedPart)
    {
	this.unresolvedPart_ = unresolvedPart;
    }

    public java.lang.String getMessage()
    {
	StringSink temp = new StringSink();
	DebugWriter writer = new DebugWriter(temp);
	ExceptionSerializer.write(writer, this);
	return temp.getString();
    }

    public void saveBody_(Writer writer)
    {
	writer.writeBeginOfStruct();
	writer.writeEndOfStruct();
    }

    public void loadBody_(Reader reader)
    {
	reader.readBeginOfStruct();
	reader.readEndOfStruct();
	// loadBody_ also consumes the end-of-message marker, so it must be the last read on that
	// reader.
	reader.readEndOfMessage();
    }

    public java.lang.String getFqtn_()
    {
	return fqtn_;
    }

    public final TokenList getUnresolvedPart_()
    {
	return this.unresolvedPart_;
    }
}
