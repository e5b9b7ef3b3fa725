/*
 * Remote user exception that carries one string, name, which is empty by default. saveBody_ writes
 * name inside a struct, then the base type name, then the UserException body. loadBody_ reads the
 * same sequence back, and the nested Factory builds an instance from a token list and fills it
 * from a reader.
 */
package namingService;

import talvario.ExceptionFactory;
import talvario.Reader;
import talvario.TokenList;
import talvario.UserException;
import talvario.Writer;

public class AlreadyBound extends UserException
{
  public AlreadyBound()
  {
  }

  public AlreadyBound(TokenList list)
  {
    super(list);
  }

  public void saveBody_(Writer writer)
  {
    writer.writeBeginOfStruct();
    writer.writeString(name);
    writer.writeEndOfStruct();
    writer.writeString("::Talvario::UserException");
    super.saveBody_(writer);
  }
 
  public void loadBody_(Reader reader)
  {
    reader.readBeginOfStruct();
    name = reader.readString();
    reader.readEndOfStruct();
    // loadBody_ expects the base type name that saveBody_ writes, so its reads must keep exactly
    // the order of saveBody_.
    reader.matchString("::Talvario::UserException");
    super.loadBody_(reader);
  }
 
  public String getFqtn_()
  {
    return fqtn_;
  }
  
  public static final String fqtn_ = "::NamingService::AlreadyBound"; 
  public static final class Factory extends ExceptionFactory
  {
    public java.lang.Exception createException(TokenList list, Reader reader)
    {
      AlreadyBound exception = new AlreadyBound(list);
      exception.loadBody_(reader);
      return exception;
    }
  }
  
  

  /**
   * Starts as an empty string, so saving a freshly built instance never writes a null name.
   */
  public String name = "";
}
