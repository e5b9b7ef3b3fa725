/*
 * System exception whose body is marshalled as an empty struct for its own fields, then the base
 * type name, then the SystemException body. The nested Factory rebuilds one from a reader.
 */
package talvario;

//---------------------------------------------------------------------------
//
//		BadOperation
//
//---------------------------------------------------------------------------

public class BadOperation extends SystemException
{
	// constructors
	// ------------
	public BadOperation()
	{
	}

	public BadOperation(TokenList exceptionList)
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
		// Must mirror saveBody_ step for step; matchString checks the base type name written there
		// before the base body is loaded.
		reader.readBeginOfStruct();
		reader.readEndOfStruct();
		reader.matchString("::Talvario::SystemException");
		super.loadBody_(reader);
	}

	// functional type name
	// --------------------
	public java.lang.String getFqtn_()
	{
		return BadOperation.fqtn_;
	}

	public final static java.lang.String fqtn_ = "::Talvario::BadOperation";

	// exception factory
	// -----------------
	static public final class Factory extends ExceptionFactory
	{
		public Exception createException(TokenList exceptionList, Reader reader)
		{
			// The exception list goes to the constructor, and the body fields are then filled from
			// the reader.
			SystemException rex = new BadOperation(exceptionList);
			rex.loadBody_(reader);
			return rex;
		}
	}
}
