package hI.dQComponents.address1;

/**
 * Remote interface of the Standardization DQ component. Only the inherited DQComponent operations are
 * declared here.
 */
public interface Standardization extends hI.DQComponent
{
    /**
     * This final class creates proxies for Standardization.
     */
    final class Factory
    {
        /**
         * This internal class implements proxies for Standardization.
         */
        final static private class Proxy extends talvario.Object.Proxy implements Standardization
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
        public static Standardization createProxy(talvario.ObjectReference objectReference)
        {
            return objectReference != null ? new Proxy(objectReference) : null;
        }

        /**
         * This method narrows any talvario.Object.  If it supports an Standardization
         * interface, it is returned, otherwise null is returned.
         */
        public static Standardization narrow(talvario.Object object)
        {
            return object == null ? null : object instanceof Standardization ? (Standardization)object : object.isA_("::HI::DQComponents::Address1::Standardization") ? createProxy(object.getObjectReference_()) : null;
        }
    }
}
