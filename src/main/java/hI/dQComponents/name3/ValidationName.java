package hI.dQComponents.name3;

/**
 * Remote interface of the ValidationName DQ component.
 */
public interface ValidationName extends hI.DQComponent
{
    /**
     * Validates the given name.
     * @param InputString the name to be validated
     * @param NameClassTemplate the template string sent as the second argument
     * @param result receives the result of the validation
     * @param status receives the status of the operation
     */
    void ValidateName(java.lang.String InputString, java.lang.String NameClassTemplate, hI.dQComponents.name3.ValidationResult.Holder result, hI.Status.Holder status) throws hI.DQException;

    /**
     * This final class implements the sending side of the ValidateName
     * operation call.
     */
    final class Marshaller
    {
        private Marshaller() {}

        /**
         * Sends the ValidateName request for the given proxy and reads the result
         * and status into the holders.
         */
        public static void ValidateName(ValidationName proxy, java.lang.String InputString, java.lang.String NameClassTemplate, hI.dQComponents.name3.ValidationResult.Holder result, hI.Status.Holder status) throws hI.DQException
        {
            // InputString goes out first, then NameClassTemplate, matching the remote signature.
            talvario.RequestWriter request = new talvario.RequestWriter(proxy.getObjectReference_(), "ValidateName");
            request.writeString(InputString);
            request.writeString(NameClassTemplate);
            talvario.Reader reader;
            try
            {
                // The holders are filled only after this returns, so an exception leaves them
                // unchanged.
                reader = request.execute();
            }
            catch(hI.DQException e)
            {
                // Rethrown unchanged so the component's error reaches the caller.
                throw e;
            }
            catch(talvario.UserException e)
            {
                // Other user exceptions are not declared, so they are wrapped in talvario.Unexpected.
                throw new talvario.Unexpected(e);
            }
            // The result struct is read before the status. The order must match the reply.
            result.value = hI.dQComponents.name3.ValidationResult.read_(reader);
            status.value = hI.Status.read_(reader);
            reader.readEndOfMessage();
        }
    }

    /**
     * This final class creates proxies for ValidationName.
     */
    final class Factory
    {
        /**
         * This internal class implements proxies for ValidationName.
         */
        final static private class Proxy extends talvario.Object.Proxy implements ValidationName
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

            public void ValidateName(java.lang.String InputString, java.lang.String NameClassTemplate, hI.dQComponents.name3.ValidationResult.Holder result, hI.Status.Holder status) throws hI.DQException
            {
                ValidationName.Marshaller.ValidateName(this, InputString, NameClassTemplate, result, status);
            }
        }

        private Factory()
        {
        }

        /**
         * This method creates a proxy for the given object reference. If the
         * reference is null, the method returns null.
         */
        public static ValidationName createProxy(talvario.ObjectReference objectReference)
        {
            // A null reference gives null, not a proxy.
            return objectReference != null ? new Proxy(objectReference) : null;
        }

        /**
         * This method creates a proxy for the given URL. It returns null if no
         * object is obtained and throws a ClassCastException if the object does
         * not support this interface.
         */
        public static ValidationName createProxy(java.lang.String url) throws talvario.Url2ObjectError
        {
            // A null object leads to a null return, not an exception.
            talvario.Object object = talvario.Object.Factory.createProxy(url);
            ValidationName result = narrow(object);
            if(object != null && result == null)
                throw new java.lang.ClassCastException("type mismatch casting url " + url + " to talvario interface " + "::HI::DQComponents::Name3::ValidationName");
            return result;
        }

        /**
         * This method narrows any talvario.Object.  If it supports an ValidationName
         * interface, it is returned, otherwise null is returned.
         */
        public static ValidationName narrow(talvario.Object object)
        {
            // A local implementation is returned as is. Otherwise the object is checked by
            // repository id and wrapped in a new proxy if it matches.
            return object == null ? null : object instanceof ValidationName ? (ValidationName)object : object.isA_("::HI::DQComponents::Name3::ValidationName") ? createProxy(object.getObjectReference_()) : null;
        }
    }

    /**
     * Holder class for ValidationName
     */
    final class Holder
    {
        public Holder()
        {
            // Starts empty, unlike the result holders.
            value = null;
        }

        public Holder(ValidationName value)
        {
            this.value = value;
        }

        public ValidationName value;
    }
}
