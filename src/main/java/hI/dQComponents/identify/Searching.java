package hI.dQComponents.identify;

/**
 * Remote interface of the Searching DQ component. Only the inherited DQComponent operations are
 * declared here.
 */
public interface Searching extends hI.DQComponent
{
    /**
     * This final class creates proxies for Searching.
     */
    final class Factory
    {
        /**
         * This internal class implements proxies for Searching.
         */
        final static private class Proxy extends talvario.Object.Proxy implements Searching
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
        public static Searching createProxy(talvario.ObjectReference objectReference)
        {
            return objectReference != null ? new Proxy(objectReference) : null;
        }

        /**
         * This method narrows any talvario.Object.  If it supports an Searching
         * interface, it is returned, otherwise null is returned.
         */
        public static Searching narrow(talvario.Object object)
        {
            return object == null ? null : object instanceof Searching ? (Searching)object : object.isA_("::HI::DQComponents::Identify::Searching") ? createProxy(object.getObjectReference_()) : null;
        }
    }
}
