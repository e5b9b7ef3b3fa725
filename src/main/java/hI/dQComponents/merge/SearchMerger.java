package hI.dQComponents.merge;

/**
 * Remote interface of the SearchMerger DQ component. Only the inherited DQComponent operations are
 * declared here.
 */
public interface SearchMerger extends hI.DQComponent
{
    /**
     * This final class creates proxies for SearchMerger.
     */
    final class Factory
    {
        /**
         * This internal class implements proxies for SearchMerger.
         */
        final static private class Proxy extends talvario.Object.Proxy implements SearchMerger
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
        public static SearchMerger createProxy(talvario.ObjectReference objectReference)
        {
            return objectReference != null ? new Proxy(objectReference) : null;
        }

        /**
         * This method narrows any talvario.Object.  If it supports an SearchMerger
         * interface, it is returned, otherwise null is returned.
         */
        public static SearchMerger narrow(talvario.Object object)
        {
            return object == null ? null : object instanceof SearchMerger ? (SearchMerger)object : object.isA_("::HI::DQComponents::Merge::SearchMerger") ? createProxy(object.getObjectReference_()) : null;
        }
    }
}
