/*
 * Declares a remote interface with four parameterless queries, plus the client-side code that
 * calls them over the talvario channel. Each proxy method forwards to a static Marshaller method.
 * That method sends a request named after the operation, reads the reply with the reader matching
 * the return type, and then consumes the end of the message. Version wraps a sequence of
 * name/value VersionElement structs, and every type here writes and reads its fields in the same
 * order. Factory builds proxies from object references or URLs and narrows generic objects, and
 * the Holder classes wrap a value in a mutable slot.
 */
package hI;

public interface DQComponent
    extends talvario.Object
{
    public java.lang.String[] GetAllStatusCodes();
    public java.lang.String GetMainMethod();
    public java.lang.String[] GetStatusFields();
    public DQComponent.Version GetVersion();
    
    /**
     * A struct of two strings; doWrite_ and the reader constructor must keep name before value,
     * because the reader takes strings by position only.
     */
    final class VersionElement
    
    {
        public java.lang.String name;
        public java.lang.String value;
        
        public 
        VersionElement() 
        { 
            this.name = "";
            this.value = "";

        }
        
        public 
        VersionElement(java.lang.String name, java.lang.String value) 
        { 
            this.name = name;
        
            this.value = value;
        
        }
    
        private 
        final void
        doWrite_(talvario.Writer writer)
        {
            // The framing is begin-struct, name, value, end-struct; the private reader constructor
            // consumes exactly this sequence.
            writer.writeBeginOfStruct();
            
            {writer.writeString(this.name);}
            {writer.writeString(this.value);}
            
            writer.writeEndOfStruct();
        }
    
        public
        static void
        write_(talvario.Writer writer, VersionElement value)
        {
            // A null value throws NullPointerException here, since the instance method is called
            // on it.
            value.doWrite_(writer);
        }
        
        /**
         * Constructs a struct from the channel.
         */
        private
        VersionElement(talvario.Reader reader)
        {
            // Consumes the markers and strings in the same order doWrite_ wrote them; any other
            // order would swap or misread fields.
            reader.readBeginOfStruct();
            
            this.name = reader.readString();
            this.value = reader.readString();
            
            reader.readEndOfStruct();
        }
        
        /**
         * Constructs a struct from the channel.
         */
        public
        static VersionElement
        read_(talvario.Reader reader)
        {
            return new VersionElement(reader);
        }
    
        public final static class Holder
        {
            public VersionElement value;
            
            public Holder() {
        
                value = new VersionElement();
        
            }
            
            public Holder(VersionElement value) 
            {
                this.value = value;
            }
        }
    }
    
    
    /**
     * A non-instantiable helper that converts between VersionElement arrays and a framed sequence
     * on the channel.
     */
    final class VersionElementList
    
    {
        /**
         * 'VersionElementList' is a collection of ('zero' or 
         * more) objects 'VersionElement'. You can access or alter its 
         * contents like any other array by using the index notation.
         */
        
        
        // utility class
        private VersionElementList() {
            // does nothing
        }

        // write
        public static void 
        write_(talvario.Writer writer, VersionElement[] values) {

            writer.writeBeginOfSequence();
            
            // A null array is written as an empty sequence, so reading it back gives a zero-length
            // array, not null.
            if (values != null) {

                // Null entries are not skipped: VersionElement.write_ throws NullPointerException
                // on them.
                for (int i = 0; i != values.length; i++) {
                    VersionElement.write_(writer, values[i]);
                }
            }

            writer.writeEndOfSequence();
        }          

        // read
        public static VersionElement[]
        read_(talvario.Reader reader)
        {
            int index = 0;
            VersionElement[]
                elements = new VersionElement[0];
            VersionElement[]
                extended;
            reader.readBeginOfSequence();

            // No element count is read; the loop runs until the reader reports the end of the
            // sequence.
            while (! reader.atEndOfSequence()) {
                if (index == elements.length) { // capacity exceeded
                    // Capacity grows as index * 2 + 15: from 0 to 15, then 45, then 105, so
                    // reading n elements takes only a few copies.
                    extended = new VersionElement[index * 2 + 15];
                    System.arraycopy(elements, 0, extended, 0, index);
                    elements = extended;
                }
                elements[index] = VersionElement.read_(reader);
                ++ index;
            }

            reader.readEndOfSequence();

            // Trims the spare capacity, e.g. 3 elements read into a 15-slot array are copied into
            // a 3-slot array. An empty sequence keeps the initial zero-length array and skips the
            // copy.
            if (index != elements.length) { // reduce to fit:
                extended = new VersionElement[index];
                System.arraycopy(elements, 0, extended, 0, index);
                elements = extended;
            }
            return elements;            // postcondition:
                                        // index == elements.length
        }                              

        public final static class Holder
        {
            public VersionElement[] value;
            
            public Holder() {
                value = new VersionElement[0];
            }
            
            public Holder(VersionElement[] value) {
                this.value = value;
            }
        }
    }
    
    
    /**
     * A struct holding one field, the sequence of version elements, framed inside its own
     * begin/end struct markers.
     */
    final class Version
    
    {
        public VersionElement[] versionElements;
        
        public 
        Version() 
        { 
            this.versionElements = new VersionElement[0];

        }
        
        public 
        Version(VersionElement[] versionElements) 
        { 
            this.versionElements = versionElements;
        
        }
    
        private 
        final void
        doWrite_(talvario.Writer writer)
        {
            writer.writeBeginOfStruct();
            
            // A null versionElements array is written as an empty sequence, so it reads back as a
            // zero-length array.
            VersionElementList.write_(writer, versionElements);
            
            writer.writeEndOfStruct();
        }
    
        public
        static void
        write_(talvario.Writer writer, Version value)
        {
            value.doWrite_(writer);
        }
        
        /**
         * Constructs a struct from the channel.
         */
        private
        Version(talvario.Reader reader)
        {
            reader.readBeginOfStruct();
            
            // After this read, versionElements is never null, only possibly empty.
            this.versionElements = VersionElementList.read_(reader);
            
            reader.readEndOfStruct();
        }
        
        /**
         * Constructs a struct from the channel.
         */
        public
        static Version
        read_(talvario.Reader reader)
        {
            return new Version(reader);
        }
    
        public final static class Holder
        {
            public Version value;
            
            public Holder() {
        
                value = new Version();
        
            }
            
            public Holder(Version value) 
            {
                this.value = value;
            }
        }
    }
    
    
    /**
     * Static client stubs, one per interface operation; the proxy passes itself so its object
     * reference addresses the request.
     */
    final class Marshaller
    {
        private Marshaller()
        {
        }                
        public static java.lang.String[]
        GetAllStatusCodes(DQComponent __this)
        {
            // The remote operation is identified only by this name string, so it must match the
            // operation declared for the interface.
            talvario.RequestWriter requestWriter = new talvario.RequestWriter(__this.getObjectReference_(), "GetAllStatusCodes");
            talvario.Reader reader;
            
            // These operations declare no user exceptions, so any UserException from the reply is
            // rethrown wrapped in talvario.Unexpected.
            try {
            
                reader = requestWriter.execute();
            
            } catch (talvario.UserException exc) {
            
                throw new talvario.Unexpected(exc);
            
        }
            
            // The return value must be read before readEndOfMessage, since the reply is consumed
            // strictly in order.
            java.lang.String[] retval = talvario.StringSequence.read_(reader);
            reader.readEndOfMessage();
            
            return retval;
        }

        public static java.lang.String
        GetMainMethod(DQComponent __this)
        {
            talvario.RequestWriter requestWriter = new talvario.RequestWriter(__this.getObjectReference_(), "GetMainMethod");
            talvario.Reader reader;
            
            try {
            
                reader = requestWriter.execute();
            
            } catch (talvario.UserException exc) {
            
                throw new talvario.Unexpected(exc);
            
        }
            
            // A single string is read directly from the reply, with no sequence framing.
            java.lang.String retval = reader.readString();
            reader.readEndOfMessage();
            
            return retval;
        }

        public static java.lang.String[]
        GetStatusFields(DQComponent __this)
        {
            talvario.RequestWriter requestWriter = new talvario.RequestWriter(__this.getObjectReference_(), "GetStatusFields");
            talvario.Reader reader;
            
            try {
            
                reader = requestWriter.execute();
            
            } catch (talvario.UserException exc) {
            
                throw new talvario.Unexpected(exc);
            
        }
            
            // Same reply shape as GetAllStatusCodes: a string sequence followed by the
            // end-of-message marker.
            java.lang.String[] retval = talvario.StringSequence.read_(reader);
            reader.readEndOfMessage();
            
            return retval;
        }


        public static
        Version
        GetVersion(DQComponent __this)
        {
            talvario.RequestWriter requestWriter = new talvario.RequestWriter(__this.getObjectReference_(), "GetVersion");
            talvario.Reader reader;
            
            try {
            
                reader = requestWriter.execute();
            
            } catch (talvario.UserException exc) {
            
                throw new talvario.Unexpected(exc);
            
        }
            
            // The struct's begin/end markers and its nested sequence are consumed by
            // Version.read_.
            Version retval = Version.read_(reader);
            reader.readEndOfMessage();
            
            return retval;
        }

    }
    
    
    final class Factory
    
    {

        // no instances
        private Factory() {}

        // inner class for a proxy implementation
        private final static class Proxy
            extends talvario.Object.Proxy
            implements DQComponent
        {
            /**
             * The reference passed to the base class is what Marshaller later obtains through
             * getObjectReference_ to address every call.
             */
            public Proxy(talvario.ObjectReference ior) {
                super(ior);
            }
            
                    public java.lang.String[] GetAllStatusCodes() {
                        return Marshaller.GetAllStatusCodes(this);
                    }
                            public java.lang.String GetMainMethod() {
                        return Marshaller.GetMainMethod(this);
                    }
                            public java.lang.String[] GetStatusFields() {
                        return Marshaller.GetStatusFields(this);
                    }
                            public Version GetVersion() {
                        return Marshaller.GetVersion(this);
                    }
        }

        // factory methods
        public static DQComponent createProxy(talvario.ObjectReference obj_ref) {
        
            DQComponent retval = null;
            
            // A null reference yields a null proxy instead of an exception.
            if (obj_ref != null) {
        
                retval = new Proxy(obj_ref);
            }
            
            return retval;	
        }
        
        public static DQComponent createProxy(String obj_ref_url)
                            throws talvario.Url2ObjectError {
            
            // get net interface object
            talvario.Object anyTalvarioObject;
            
            // Resolving the URL may throw Url2ObjectError, which propagates to the caller as
            // declared.
            anyTalvarioObject = talvario.Object.Factory.createProxy(obj_ref_url);
        
            // if null, then return null
            // if type ok, then return typed proxy object
            // if type not ok, then throw a ClassCastException
            DQComponent anyObject;
            
            anyObject = DQComponent.Factory.narrow(anyTalvarioObject);
            
            if (anyTalvarioObject != null && anyObject == null) 
                throw new ClassCastException("type mismatch casting url " + obj_ref_url + " to talvario interface " + "::HI::DQComponent");
                
            return anyObject;
        
        }
        

        public static DQComponent 
		narrow(talvario.Object x) {
            // There are three outcomes: null stays null; an object that already implements
            // DQComponent, such as a Proxy, is returned as is; otherwise isA_ is asked about the
            // type name and, on success, a new Proxy wraps the object's reference.
            if (x == null)
                return null;
            else if (x instanceof DQComponent) {
                return (DQComponent) x;
            }

            else {
                if (x.isA_("::HI::DQComponent"))
                    return createProxy(x.getObjectReference_());
                else
                    return null;
            }
        }

    
    }

    /**
     * Wraps a DQComponent reference in a mutable slot that starts as null.
     */
    final class Holder
    {
        public DQComponent value;

	public Holder() {
	    value = null;
	}

	public Holder(DQComponent value) {
	    this.value = value;
	}
    }
}
