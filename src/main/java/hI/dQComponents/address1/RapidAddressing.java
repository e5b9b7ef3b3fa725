package hI.dQComponents.address1;

/**
 * Remote interface of the RapidAddressing DQ component. Only the inherited DQComponent operations are
 * declared here.
 */
public interface RapidAddressing extends hI.DQComponent
{
    /**
     * This final class creates proxies for RapidAddressing.
     */
    final class Factory
    {
        /**
         * This internal class implements proxies for RapidAddressing.
         */
        final static private class Proxy extends talvario.Object.Proxy implements RapidAddressing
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
        }

        private Factory()
        {
        }

        /**
         * This method creates a proxy for the given object reference. If the
         * reference is null, the method returns null.
         */
        public static RapidAddressing createProxy(talvario.ObjectReference objectReference)
        {
            return objectReference != null ? new Proxy(objectReference) : null;
        }

        /**
         * This method narrows any talvario.Object.  If it supports an RapidAddressing
         * interface, it is returned, otherwise null is returned.
         */
        public static RapidAddressing narrow(talvario.Object object)
        {
            return object == null ? null : object instanceof RapidAddressing ? (RapidAddressing)object : object.isA_("::HI::DQComponents::Address1::RapidAddressing") ? createProxy(object.getObjectReference_()) : null;
        }
    }
}
