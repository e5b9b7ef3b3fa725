package hI.dQComponents.name3;

/**
 * Remote interface of the FormatConversion DQ component.
 */
public interface FormatConversion extends hI.DQComponent
{
    /**
     * Converts the given input into the formatted result.
     * @param InputString the string sent as the first argument
     * @param options the name elements sent as the second argument
     * @param result receives the result of the conversion
     * @param status receives the status of the operation
     */
    void ConvertFormat(java.lang.String InputString, hI.dQComponents.name3.NameElementsData options, hI.dQComponents.name3.FormatResult.Holder result, hI.Status.Holder status) throws hI.DQException;

    /**
     * This final class implements the sending side of the ConvertFormat
     * operation call.
     */
    final class Marshaller
    {
        private Marshaller() {}

        /**
         * Sends the ConvertFormat request for the given proxy and reads the result
         * and status into the holders.
         */
        public static void ConvertFormat(FormatConversion proxy, java.lang.String InputString, hI.dQComponents.name3.NameElementsData options, hI.dQComponents.name3.FormatResult.Holder result, hI.Status.Holder status) throws hI.DQException
        {
            // InputString goes out first, then the options struct, matching the remote signature.
            talvario.RequestWriter request = new talvario.RequestWriter(proxy.getObjectReference_(), "ConvertFormat");
            request.writeString(InputString);
            // A null options value throws NullPointerException before the request is executed.
            hI.dQComponents.name3.NameElementsData.write_(request, options);
            talvario.Reader reader;
            try
            {
                // The holders are written only after this returns, so an exception leaves them
                // untouched.
                reader = request.execute();
            }
            catch(hI.DQException e)
            {
                // Rethrown as is so the caller sees the component's error.
                throw e;
            }
            catch(talvario.UserException e)
            {
                // Other user exceptions are not part of this operation's contract, so they are
                // wrapped in talvario.Unexpected.
                throw new talvario.Unexpected(e);
            }
            // The result comes before the status in the reply. Keep this order.
            result.value = hI.dQComponents.name3.FormatResult.read_(reader);
            status.value = hI.Status.read_(reader);
            reader.readEndOfMessage();
        }
    }

    /**
     * This final class creates proxies for FormatConversion.
     */
    final class Factory
    {
        /**
         * This internal class implements proxies for FormatConversion.
         */
        final static private class Proxy extends talvario.Object.Proxy implements FormatConversion
        {
            public Proxy(talvario.ObjectReference objectReference)
            {
                super(objectReference);
            }

            /**
             * The inherited DQComponent operations delegate to the shared DQComponent marshaller.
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

            public void ConvertFormat(java.lang.String InputString, hI.dQComponents.name3.NameElementsData options, hI.dQComponents.name3.FormatResult.Holder result, hI.Status.Holder status) throws hI.DQException
            {
                FormatConversion.Marshaller.ConvertFormat(this, InputString, options, result, status);
            }
        }

        private Factory()
        {
        }

        /**
         * This method creates a proxy for the given object reference. If the
         * reference is null, the method returns null.
         */
        public static FormatConversion createProxy(talvario.ObjectReference objectReference)
        {
            // A null reference gives null, not a proxy.
            return objectReference != null ? new Proxy(objectReference) : null;
        }

        /**
         * This method creates a proxy for the given URL. It returns null if no
         * object is obtained and throws a ClassCastException if the object does
         * not support this interface.
         */
        public static FormatConversion createProxy(java.lang.String url) throws talvario.Url2ObjectError
        {
            // A null object means nothing was obtained, so null is returned without an exception.
            talvario.Object object = talvario.Object.Factory.createProxy(url);
            FormatConversion result = narrow(object);
            if(object != null && result == null)
                throw new java.lang.ClassCastException("type mismatch casting url " + url + " to talvario interface " + "::HI::DQComponents::Name3::FormatConversion");
            return result;
        }

        /**
         * This method narrows any talvario.Object.  If it supports an FormatConversion
         * interface, it is returned, otherwise null is returned.
         */
        public static FormatConversion narrow(talvario.Object object)
        {
            // A local implementation is returned directly. Otherwise the object is checked by
            // repository id and wrapped in a new proxy when it matches.
            return object == null ? null : object instanceof FormatConversion ? (FormatConversion)object : object.isA_("::HI::DQComponents::Name3::FormatConversion") ? createProxy(object.getObjectReference_()) : null;
        }
    }

    /**
     * Holder class for FormatConversion
     */
    final class Holder
    {
        public Holder()
        {
            // Starts empty, unlike the result holders.
            value = null;
        }

        public Holder(FormatConversion value)
        {
            this.value = value;
        }

        public FormatConversion value;
    }
}
