package hI.dQComponents.name3;

/**
 * Remote interface of the Capitalization DQ component.
 */
public interface Capitalization extends hI.DQComponent
{
    /**
     * Capitalizes the given input.
     * @param InputString the string sent as the first argument
     * @param Details the name elements to be handled
     * @param result receives the result of the capitalization
     * @param status receives the status of the operation
     */
    void Capitalize(java.lang.String InputString, hI.dQComponents.name3.NameElementsData Details, hI.dQComponents.name3.CapitalizationResult.Holder result, hI.Status.Holder status) throws hI.DQException;

    /**
     * This final class implements the sending side of the Capitalize operation
     * call.
     */
    final class Marshaller
    {
        private Marshaller() {}

        /**
         * Sends the Capitalize request for the given proxy and reads the result
         * and status into the holders.
         */
        public static void Capitalize(Capitalization proxy, java.lang.String InputString, hI.dQComponents.name3.NameElementsData Details, hI.dQComponents.name3.CapitalizationResult.Holder result, hI.Status.Holder status) throws hI.DQException
        {
            // Arguments go out in declaration order: InputString, then the Details struct.
            talvario.RequestWriter request = new talvario.RequestWriter(proxy.getObjectReference_(), "Capitalize");
            request.writeString(InputString);
            // A null Details throws NullPointerException here, before the request is executed.
            hI.dQComponents.name3.NameElementsData.write_(request, Details);
            talvario.Reader reader;
            try
            {
                // The holders are filled only after this returns, so an exception leaves them
                // unchanged.
                reader = request.execute();
            }
            catch(hI.DQException e)
            {
                // Rethrown unchanged so the component's own error reaches the caller.
                throw e;
            }
            catch(talvario.UserException e)
            {
                // Any other user exception is not declared here, so it is wrapped in
                // talvario.Unexpected.
                throw new talvario.Unexpected(e);
            }
            // The result struct is read before the status. This order must match the reply.
            result.value = hI.dQComponents.name3.CapitalizationResult.read_(reader);
            status.value = hI.Status.read_(reader);
            reader.readEndOfMessage();
        }
    }

    /**
     * This final class creates proxies for Capitalization.
     */
    final class Factory
    {
        /**
         * This internal class implements proxies for Capitalization.
         */
        final static private class Proxy extends talvario.Object.Proxy implements Capitalization
        {
            public Proxy(talvario.ObjectReference objectReference)
            {
                super(objectReference);
            }

            /**
             * The inherited DQComponent operations go through the shared DQComponent marshaller.
             */
            public java.lang.String[] GetAllStatusCodes()
            {
                return hI.DQComponent.Marshaller.GetAllStatusCodes(this);
            }

            public java.lang.String GetMainMethod()
            {
                return hI.DQComponent.Marshaller.GetMainMethod(this);
            }

            public java.lang.String[] GetStatusFields()
            {
                return hI.DQComponent.Marshaller.GetStatusFields(this);
            }

            public hI.DQComponent.Version GetVersion()
            {
                return hI.DQComponent.Marshaller.GetVersion(this);
            }

            public void Capitalize(java.lang.String InputString, hI.dQComponents.name3.NameElementsData Details, hI.dQComponents.name3.CapitalizationResult.Holder result, hI.Status.Holder status) throws hI.DQException
            {
                Capitalization.Marshaller.Capitalize(this, InputString, Details, result, status);
            }
        }

        private Factory()
        {
        }

        /**
         * This method creates a proxy for the given object reference. If the
         * reference is null, the method returns null.
         */
        public static Capitalization createProxy(talvario.ObjectReference objectReference)
        {
            // A null reference gives null, not a proxy.
            return objectReference != null ? new Proxy(objectReference) : null;
        }

        /**
         * This method creates a proxy for the given URL. It returns null if no
         * object is obtained and throws a ClassCastException if the object does
         * not support this interface.
         */
        public static Capitalization createProxy(java.lang.String url) throws talvario.Url2ObjectError
        {
            // If no object is obtained, narrow returns null and so does this method.
            talvario.Object object = talvario.Object.Factory.createProxy(url);
            Capitalization result = narrow(object);
            if(object != null && result == null)
                throw new java.lang.ClassCastException("type mismatch casting url " + url + " to talvario interface " + "::HI::DQComponents::Name3::Capitalization");
            return result;
        }

        /**
         * This method narrows any talvario.Object.  If it supports an Capitalization
         * interface, it is returned, otherwise null is returned.
         */
        public static Capitalization narrow(talvario.Object object)
        {
            // A local implementation is returned directly. Otherwise the object is asked by
            // repository id and, if it agrees, wrapped in a new proxy on its reference.
            return object == null ? null : object instanceof Capitalization ? (Capitalization)object : object.isA_("::HI::DQComponents::Name3::Capitalization") ? createProxy(object.getObjectReference_()) : null;
        }
    }

    /**
     * Holder class for Capitalization
     */
    final class Holder
    {
        public Holder()
        {
            // Starts empty, unlike the result holders.
            value = null;
        }

        public Holder(Capitalization value)
        {
            this.value = value;
        }

        public Capitalization value;
    }
}
