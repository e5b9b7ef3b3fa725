package hI.dQComponents.name3;

/**
 * Remote interface of the AbbreviationAndDivision DQ component, which divides
 * an input string into name elements and abbreviates them.
 */
public interface AbbreviationAndDivision extends hI.DQComponent
{
    /**
     * Divides the input string into name elements and abbreviates them.
     * @param inputString the string to be divided
     * @param processingOptions the processing options sent along with the input
     * @param details receives the result of the operation
     * @param status receives the status of the operation
     */
    void AbbreviateAndDivide(java.lang.String inputString, java.lang.String processingOptions, hI.dQComponents.name3.AbbreviationDivisionResult.Holder details, hI.Status.Holder status) throws hI.DQException;

    /**
     * This final class implements the sending side of the AbbreviateAndDivide
     * operation call.
     */
    final class Marshaller
    {
        private Marshaller() {}

        /**
         * Sends the AbbreviateAndDivide request for the given proxy and reads the
         * result and status into the holders.
         */
        public static void AbbreviateAndDivide(AbbreviationAndDivision proxy, java.lang.String inputString, java.lang.String processingOptions, hI.dQComponents.name3.AbbreviationDivisionResult.Holder details, hI.Status.Holder status) throws hI.DQException
        {
            // The operation name must match the remote operation. Arguments go out in declaration
            // order, inputString before processingOptions, and the server reads them in that
            // order.
            talvario.RequestWriter request = new talvario.RequestWriter(proxy.getObjectReference_(), "AbbreviateAndDivide");
            request.writeString(inputString);
            request.writeString(processingOptions);
            talvario.Reader reader;
            try
            {
                // The holders are filled only after this returns, so if an exception is thrown
                // they keep whatever values the caller put in them.
                reader = request.execute();
            }
            catch(hI.DQException e)
            {
                // Rethrown unchanged so the caller sees the component's own error type.
                throw e;
            }
            catch(talvario.UserException e)
            {
                // This operation declares only DQException, so any other user exception in the
                // reply is wrapped in talvario.Unexpected.
                throw new talvario.Unexpected(e);
            }
            // The reply is read in a fixed order: the result struct first, then the status.
            // Swapping these lines would misread the reply.
            details.value = hI.dQComponents.name3.AbbreviationDivisionResult.read_(reader);
            status.value = hI.Status.read_(reader);
            // Closes the reply after its last expected field.
            reader.readEndOfMessage();
        }
    }

    /**
     * This final class creates proxies for AbbreviationAndDivision.
     */
    final class Factory
    {
        /**
         * This internal class implements proxies for AbbreviationAndDivision.
         */
        final static private class Proxy extends talvario.Object.Proxy implements AbbreviationAndDivision
        {
            public Proxy(talvario.ObjectReference objectReference)
            {
                super(objectReference);
            }

            /**
             * The inherited DQComponent operations all go through the shared DQComponent
             * marshaller with this proxy.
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

            public void AbbreviateAndDivide(java.lang.String inputString, java.lang.String processingOptions, hI.dQComponents.name3.AbbreviationDivisionResult.Holder details, hI.Status.Holder status) throws hI.DQException
            {
                // Forwards to the marshaller, which does the remote call.
                AbbreviationAndDivision.Marshaller.AbbreviateAndDivide(this, inputString, processingOptions, details, status);
            }
        }

        private Factory()
        {
        }

        /**
         * This method creates a proxy for the given object reference. If the
         * reference is null, the method returns null.
         */
        public static AbbreviationAndDivision createProxy(talvario.ObjectReference objectReference)
        {
            // A null reference gives null rather than a proxy with no target.
            return objectReference != null ? new Proxy(objectReference) : null;
        }

        /**
         * This method creates a proxy for the given URL. It returns null if no
         * object is obtained and throws a ClassCastException if the object does
         * not support this interface.
         */
        public static AbbreviationAndDivision createProxy(java.lang.String url) throws talvario.Url2ObjectError
        {
            // A null object here leads narrow to return null, so this method returns null without
            // throwing.
            talvario.Object object = talvario.Object.Factory.createProxy(url);
            AbbreviationAndDivision result = narrow(object);
            // The URL resolved to an object, but that object does not support this interface.
            if(object != null && result == null)
                throw new java.lang.ClassCastException("type mismatch casting url " + url + " to talvario interface " + "::HI::DQComponents::Name3::AbbreviationAndDivision");
            return result;
        }

        /**
         * This method narrows any talvario.Object.  If it supports an AbbreviationAndDivision
         * interface, it is returned, otherwise null is returned.
         */
        public static AbbreviationAndDivision narrow(talvario.Object object)
        {
            // An object that already implements the interface is returned as is. Otherwise the
            // object is asked by repository id, and if it supports the interface a new proxy is
            // built on the same reference.
            return object == null ? null : object instanceof AbbreviationAndDivision ? (AbbreviationAndDivision)object : object.isA_("::HI::DQComponents::Name3::AbbreviationAndDivision") ? createProxy(object.getObjectReference_()) : null;
        }
    }

    /**
     * Holder class for AbbreviationAndDivision
     */
    final class Holder
    {
        public Holder()
        {
            // Starts empty, unlike the result holders, which start with an empty result.
            value = null;
        }

        public Holder(AbbreviationAndDivision value)
        {
            this.value = value;
        }

        public AbbreviationAndDivision value;
    }
}
