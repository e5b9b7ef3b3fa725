package talvario;

public interface Object {
    // methods
    public boolean equals(java.lang.Object other);

    public int hashCode();

    public java.lang.String toString();

    public ObjectReference getObjectReference_();

    public boolean isA_(java.lang.String typeId);

    // class Proxy
    public static class Proxy implements Object {
        private ObjectReference objRef;

        // constructors
        public Proxy(ObjectReference ref) {
            this.objRef = ref;
        }

        // methods
        // interface Object
        public boolean equals(java.lang.Object other) {
            // Equality depends only on the references, not on Java classes, so a Proxy equals any
            // other Object with the same reference; hashCode uses that reference too, keeping the
            // two consistent.
            boolean result;
            if (this == other)
                result = true;
            else if (other == null)
                result = false;
            else if (!(other instanceof Object))
                result = false;
            else {
                Object obj = (Object) other;
                result = objRef.equals(obj.getObjectReference_());
            }
            return result;
        }

        public int hashCode() {
            return objRef.hashCode();
        }

        public java.lang.String toString() {
            return ObjectReference.toURL(objRef);
        }

        public ObjectReference getObjectReference_() {
            return objRef;
        }

        public boolean isA_(java.lang.String typeId) {
            // Request named "isA_" with the type id as its only argument; the reply is one boolean
            // followed by the end of the message.
            RequestWriter out = new RequestWriter(objRef, "isA_");
            out.writeString(typeId);
            Reader in;
            try {
                in = out.execute();
            }
            catch (UserException e) {
                // isA_ declares no user exceptions, so any that arrives is wrapped in Unexpected.
                throw new Unexpected(e); // unexpected user exception
            }
            boolean result = in.readBoolean();
            in.readEndOfMessage();
            return result;
        }
    }

    // class Factory
    final class Factory {
        // constructors
        private Factory() {
        }

        // methods
        public static Object createProxy(ObjectReference ref) {
            // A null reference yields null, not a proxy.
            return ((ref != null) ? new Proxy(ref) : null);
        }

        public static Object createProxy(java.lang.String url) throws Url2ObjectError {
            return createProxy(ObjectReference.fromURL(url));
        }

        /**
         * Every value here is already an talvario Object, so the argument is returned unchanged.
         */
        public static Object narrow(Object obj) {
            return obj;
        }

    }

    // class Holder
    final class Holder {
        public Object value;

        public Holder() {
            value = null;
        }

        public Holder(Object v) {
            value = v;
        }
    }

}
