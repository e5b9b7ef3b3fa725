/*
 * System exception with the same body layout as BadOperation: an empty struct, the base type name
 * string, then the SystemException body. Factory builds one from an exception list and a reader.
 */
package talvario;

//---------------------------------------------------------------------------
//
//		BadParam
//
//---------------------------------------------------------------------------

public class BadParam extends SystemException
{
	// constructors
	// ------------
	public BadParam()
	{
	}

	public BadParam(TokenList exceptionList)
	{
		super(exceptionList);
	}

	// body marshalling operations
	// ---------------------------
	public void saveBody_(Writer writer)
	{
		writer.writeBeginOfStruct();
		writer.writeEndOfStruct();
		writer.writeString("::Talvario::SystemException");
		super.saveBody_(writer);
	}

	public void loadBody_(Reader reader)
	{
		// Reads in the order that saveBody_ writes, so a change to one needs the same change to
		// the other.
		reader.readBeginOfStruct();
		reader.readEndOfStruct();
		reader.matchString("::Talvario::SystemException");
		super.loadBody_(reader);
	}

	// functional type name
	// --------------------
	public java.lang.String getFqtn_()
	{
		return BadParam.fqtn_;
	}

	public final static java.lang.String fqtn_ = "::Talvario::BadParam";

	// exception factory
	// -----------------
	static public final class Factory extends ExceptionFactory
	{
		public Exception createException(TokenList exceptionList, Reader reader)
		{
			// The body is loaded after construction, so its fields come from the stream rather
			// than from defaults.
			SystemException rex = new BadParam(exceptionList);
			rex.loadBody_(reader);
			return rex;
		}
	}
}
