/*
 * Defines a user exception that carries one string, info. It is written as its own struct followed
 * by the base type name and the base body, and loadBody_ reads back the same sequence. Its Factory
 * builds an instance from tokens and then fills it from the reader.
 */
package hI;

import talvario.TokenList;

public class DQException 
    extends talvario.UserException
{
    // identifier of this specific exception type
    public static final String 
        fqtn_ = "::HI::DQException";
    

    /**
     * Data members of IDL exceptions.
     */
     
    
    public String 
        info = "";

    
    
    // constructors
    
        public DQException() 
        { 
            
            super();
            
        }
        
    
    
        public DQException(TokenList tokens) 
        {
            
            super(tokens);
             
        }
     

    


    

    public
    void
    saveBody_(talvario.Writer writer)
    {
        writer.writeBeginOfStruct();
        
        {
            
            
                writer.writeString(this.info);
            
            
        }
     
	writer.writeEndOfStruct();
	
	// The base type name sits between this struct and the base body; loadBody_ checks it with
	// matchString before delegating.
	writer.writeString("::Talvario::UserException");
	super.saveBody_(writer);
    }
    

    
    
    public
    void
    loadBody_(talvario.Reader reader)
    {
	  
        reader.readBeginOfStruct();
        
        {
            
            
            this.info = reader.readString();
            
        }
     
	reader.readEndOfStruct();
	
	// Check the fully qualified type name of the base
	// exception type of this user exception.
	reader.matchString("::Talvario::UserException");
	// Runs only after the name check, so the base reader starts exactly at the base body.
	super.loadBody_(reader);
    }

    public String 
	getFqtn_(){ 
	    return fqtn_; 
	}
    
    
    // factory
    public static final class Factory
	extends talvario.ExceptionFactory {
	public Exception createException(TokenList tokens, 
					 talvario.Reader reader) {
	    DQException exc = new DQException(tokens);
      
	    // The tokens go to the base constructor first, and the body is loaded afterwards from the
	    // same reader.
	    exc.loadBody_(reader);
      
	    return exc;
	}
    }
}
