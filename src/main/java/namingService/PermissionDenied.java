/*
 * Remote user exception with no fields of its own. Its body is an empty struct followed by the
 * base type name, and UserException handles the rest. The nested Factory builds an instance from a
 * token list and then loads that body from a reader.
 */
package namingService;

import talvario.ExceptionFactory;
import talvario.Reader;
import talvario.TokenList;
import talvario.UserException;
import talvario.Writer;

public class PermissionDenied extends UserException
{
  public PermissionDenied()
  {
  }

  public PermissionDenied(TokenList list)
  {
    super(list);
  }

  public void saveBody_(Writer writer)
  {
    writer.writeBeginOfStruct();
    writer.writeEndOfStruct();
    writer.writeString("::Talvario::UserException");
    super.saveBody_(writer);
  }
 
  public void loadBody_(Reader reader)
  {
    // The empty struct markers are still read so that the stream position matches what saveBody_
    // wrote.
    reader.readBeginOfStruct();
    reader.readEndOfStruct();
    reader.matchString("::Talvario::UserException");
    super.loadBody_(reader);
  }
 
  public String getFqtn_()
  {
    return fqtn_;
  }
  
  public static final String fqtn_ = "::NamingService::PermissionDenied"; 
  public static final class Factory extends ExceptionFactory
  {
    public java.lang.Exception createException(TokenList list, Reader reader)
    {
      // The token list goes to the base constructor first, and only then is the body read.
      PermissionDenied exception = new PermissionDenied(list);
      exception.loadBody_(reader);
      return exception;
    }
  }
  
  
}
