/*
 * Client-side interface for a remote naming context that binds, finds, lists and unbinds names and
 * creates child contexts. Each Proxy method passes itself to the matching static Marshaller
 * method. That method builds a RequestWriter from the target's object reference and operation
 * name, writes the arguments and executes the request. It then rethrows the declared user
 * exceptions and decodes the result from the returned Reader. Factory turns an object reference or
 * URL into a proxy and narrows a generic talvario Object to this interface, either by a direct
 * cast or by a type check through isA_. Holder wraps one NamingContext value.
 */
package namingService;

import talvario.Object;
import talvario.ObjectReference;
import talvario.Reader;
import talvario.RequestWriter;
import talvario.StringSequence;
import talvario.Url2ObjectError;

public interface NamingContext extends Object
{
  public void bind(String name, Object obj) throws PermissionDenied, InvalidName, FileDirectoryError; 
  public NamingContext createContext(String name) throws PermissionDenied, InvalidName, FileDirectoryError, AlreadyBound; 
  public Object find(String name) throws NotFound, PermissionDenied, FileDirectoryError; 
  public String[] list() throws PermissionDenied, FileDirectoryError; 
  public void unbind(String name) throws NotFound, PermissionDenied, FileDirectoryError; 

  public final static class Marshaller
  {
    private Marshaller() {}
    /**
     * Declared exceptions are rethrown unchanged, and any other talvario.UserException from execute
     * is wrapped in talvario.Unexpected. The specific catches must stay ahead of talvario.UserException,
     * or Java rejects them as unreachable.
     */
    public static void bind(NamingContext _this, String name, Object obj) throws PermissionDenied, InvalidName, FileDirectoryError
    {
      RequestWriter writer_ = new RequestWriter(_this.getObjectReference_(),"bind");
      writer_.writeString(name);
      // A null obj is sent as a null reference instead of being dereferenced.
      writer_.writeReference(obj != null ? obj.getObjectReference_():null);
      Reader reader_;
      try
      {
        reader_ = writer_.execute();
      }
      catch (PermissionDenied e)
      {
        throw e;
      }
      catch (InvalidName e)
      {
        throw e;
      }
      catch (FileDirectoryError e)
      {
        throw e;
      }
      catch (talvario.UserException e)
      {
        throw new talvario.Unexpected(e);
      }
      // Every reply ends with readEndOfMessage, even for void operations; any result is read
      // before it.
      reader_.readEndOfMessage();
      return;
    }


    public static NamingContext createContext(NamingContext _this, String name) throws PermissionDenied, InvalidName, FileDirectoryError, AlreadyBound
    {
      RequestWriter writer_ = new RequestWriter(_this.getObjectReference_(),"createContext");
      writer_.writeString(name);
      Reader reader_;
      try
      {
        reader_ = writer_.execute();
      }
      catch (PermissionDenied e)
      {
        throw e;
      }
      catch (InvalidName e)
      {
        throw e;
      }
      catch (FileDirectoryError e)
      {
        throw e;
      }
      catch (AlreadyBound e)
      {
        throw e;
      }
      catch (talvario.UserException e)
      {
        throw new talvario.Unexpected(e);
      }
      // If readReference yields null, createProxy returns null, so the caller receives no context
      // rather than an exception.
      NamingContext result_ = NamingContext.Factory.createProxy(reader_.readReference());
      reader_.readEndOfMessage();
      return result_;
    }


    public static Object find(NamingContext _this, String name) throws NotFound, PermissionDenied, FileDirectoryError
    {
      RequestWriter writer_ = new RequestWriter(_this.getObjectReference_(),"find");
      writer_.writeString(name);
      Reader reader_;
      try
      {
        reader_ = writer_.execute();
      }
      catch (NotFound e)
      {
        throw e;
      }
      catch (PermissionDenied e)
      {
        throw e;
      }
      catch (FileDirectoryError e)
      {
        throw e;
      }
      catch (talvario.UserException e)
      {
        throw new talvario.Unexpected(e);
      }
      // The result is a generic talvario Object proxy; a caller that needs a narrower interface
      // must narrow it, for example through NamingContext.Factory.narrow.
      Object result_ = Object.Factory.createProxy(reader_.readReference());
      reader_.readEndOfMessage();
      return result_;
    }


    public static String[] list(NamingContext _this) throws PermissionDenied, FileDirectoryError
    {
      RequestWriter writer_ = new RequestWriter(_this.getObjectReference_(),"list");
      Reader reader_;
      try
      {
        reader_ = writer_.execute();
      }
      catch (PermissionDenied e)
      {
        throw e;
      }
      catch (FileDirectoryError e)
      {
        throw e;
      }
      catch (talvario.UserException e)
      {
        throw new talvario.Unexpected(e);
      }
      // The names arrive as a string sequence decoded by StringSequence.read_, which must come
      // before the end-of-message marker.
      String[] result_ = StringSequence.read_(reader_);
      reader_.readEndOfMessage();
      return result_;
    }


    public static void unbind(NamingContext _this, String name) throws NotFound, PermissionDenied, FileDirectoryError
    {
      RequestWriter writer_ = new RequestWriter(_this.getObjectReference_(),"unbind");
      writer_.writeString(name);
      Reader reader_;
      try
      {
        reader_ = writer_.execute();
      }
      catch (NotFound e)
      {
        throw e;
      }
      catch (PermissionDenied e)
      {
        throw e;
      }
      catch (FileDirectoryError e)
      {
        throw e;
      }
      catch (talvario.UserException e)
      {
        throw new talvario.Unexpected(e);
      }
      reader_.readEndOfMessage();
      return;
    }

  }

  public final static class Factory 
  {
    /**
     * Inherits reference handling from Object.Proxy and keeps no state of its own, so all encoding
     * and decoding stays in Marshaller.
     */
    private static final class Proxy extends Object.Proxy implements NamingContext
    {
      public Proxy(ObjectReference reference)
      {
        super(reference);
      }
      public void bind(String name,Object obj) throws PermissionDenied,InvalidName,FileDirectoryError
      {
        NamingContext.Marshaller.bind(this,name,obj);
      }
      public NamingContext createContext(String name) throws PermissionDenied,InvalidName,FileDirectoryError,AlreadyBound
      {
        return NamingContext.Marshaller.createContext(this,name);
      }
      public Object find(String name) throws NotFound,PermissionDenied,FileDirectoryError
      {
        return NamingContext.Marshaller.find(this,name);
      }
      public String[] list() throws PermissionDenied,FileDirectoryError
      {
        return NamingContext.Marshaller.list(this);
      }
      public void unbind(String name) throws NotFound,PermissionDenied,FileDirectoryError
      {
        NamingContext.Marshaller.unbind(this,name);
      }
    }

    private Factory() {}
    public static NamingContext createProxy(ObjectReference reference)
    {
      // A null reference maps to a null proxy rather than an error.
      return reference != null ? new Proxy(reference):null;
    }
    public static NamingContext createProxy(String url) throws Url2ObjectError
    {
      Object proxy = Object.Factory.createProxy(url);
      NamingContext narrowed = narrow(proxy);
      // A null proxy from the URL is returned as null. A non-null proxy that narrow rejects is a
      // type error, reported as a ClassCastException that names the URL and the interface.
      if (proxy != null && narrowed == null)
      {
        throw new ClassCastException("type mismatch casting url " + url + " to talvario interface " + "::NamingService::NamingContext");
      }
      return narrowed;
    }
    public static NamingContext narrow(Object proxy)
    {
      NamingContext narrowed;
      if (proxy == null)
      {
        narrowed = null;
      }
      else if (proxy instanceof NamingContext)
      {
        // A local object that already implements the interface is returned as is, with no new
        // proxy.
        narrowed = (NamingContext)proxy;
      }
      else if (proxy.isA_("::NamingService::NamingContext"))
      {
        // A fresh Proxy is built over the same object reference, so both proxies address one
        // remote object.
        narrowed = Factory.createProxy(proxy.getObjectReference_());
      }
      else
      {
        // Objects of another type give null here rather than throwing; createProxy(String) turns
        // that case into a ClassCastException.
        narrowed = null;
      }
      return narrowed;
    }

  }
 
  /**
   * Mutable box with a public value field, which is null when built with the no-argument
   * constructor.
   */
  public final static class Holder
  {
  
    public Holder()
    {
      value = null;
    }
  
    public Holder(NamingContext value)
    {
      this.value = value;
    }
  
    public NamingContext value;
  }
}
