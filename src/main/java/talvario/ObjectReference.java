package talvario;

public final class ObjectReference {
    private TCPServerId sid;
    private ObjectId oid;

    // class StringScanner
    private final static class StringScanner {
        private java.lang.String text;
        private int index;

        // constructors
        public StringScanner(java.lang.String text) {
            this.text = text;
            this.index = 0;
        }

        // public methods
        public int peek() {
            return ((index != text.length()) ? (int) text.charAt(index) : -1);
        }

        public int get() {
            int result = peek();
            if (result != -1)
                index++;
            return result;
        }

        public int getPos() {
            return index;
        }

        public void reset(int newIndex) {
            index = newIndex;
        }

    }

    // private static methods
    private static void writeOpaque(StringBuffer out, Opaque o) {
        out.append(ModifiedBase64.Encode(o));
    }

    private static Opaque readOpaque(StringScanner in) {
        StringBuffer s = new StringBuffer();
        int c;
        // Reads up to the next '/' or the end, so an empty segment decodes from zero characters.
        while ((c = in.peek()) != -1 && c != '/')
            s.append((char) in.get());
        char[] chars = new char[s.length()];
        s.getChars(0, s.length(), chars, 0);
        return ModifiedBase64.Decode(chars);
    }

    // constructors
    public ObjectReference(TCPServerId sid, ObjectId oid) {
        this.sid = sid;
        this.oid = oid;
    }

    // methods
    // interface java.lang.Object
    public boolean equals(java.lang.Object other) {
        boolean result;
        if (this == other)
            result = true;
        else if (other == null)
            result = false;
        else if (!(other instanceof ObjectReference))
            result = false;
        else {
            ObjectReference otherOref = (ObjectReference) other;
            result = sid.equals(otherOref.sid) && oid.equals(otherOref.oid);
        }
        return result;
    }

    public int hashCode() {
        return sid.hashCode() ^ oid.hashCode();
    }

    public java.lang.String toString() {
        return getClass().getName() + ':' + toURL(this);
    }

    // public methods
    public TCPServerId getTCPServerId() {
        return sid;
    }

    public ObjectId getObjectId() {
        return oid;
    }

    // public static methods
    public static int compare(ObjectReference ref1, ObjectReference ref2) {
        // Null sorts before any reference; otherwise order is by server id, then object id.
        int result;
        if (ref1 == ref2)
            result = 0;
        else if (ref1 == null)
            result = -1;
        else if (ref2 == null)
            result = 1;
        else {
            result = ref1.getTCPServerId().compareTo(ref2.getTCPServerId());
            if (result == 0)
                result = ref1.getObjectId().compareTo(ref2.getObjectId());
        }
        return result;
    }

    private final static java.lang.String talvarioString = "talvario://";
    private final static java.lang.String nullString = "(null)";

    public static java.lang.String toURL(ObjectReference ref) {
        StringBuffer s = new StringBuffer();
        s.append(talvarioString);
        if (ref == null)
            s.append(nullString);
        else {
            TCPServerId sid = ref.getTCPServerId();
            s.append(sid.getHostName());
            s.append(':');
            s.append(sid.getPortNumber());
            ObjectId oid = ref.getObjectId();
            AdapterName aname = oid.getAdapterName();
            for (int i = 0; i != aname.length(); i++) {
                s.append('/');
                writeOpaque(s, aname.keyAt(i));
            }
            s.append('/');
            writeOpaque(s, oid.getObjectKey());
        }
        return s.toString();
    }

    public static ObjectReference commonFromURL(java.lang.String url) {
        StringScanner in = new StringScanner(url);
        for (int i = 0; i != talvarioString.length(); i++) {
            int c = in.get();
            if (c != talvarioString.charAt(i))
                throw new Marshal();
        }
        int pos = in.getPos();
        int i = 0;
        // "(null)" counts only when it ends the URL; otherwise the scanner rewinds, so
        // "(null)x:1/k" is parsed with host "(null)x".
        while (i != nullString.length() && in.get() == nullString.charAt(i))
            i++;
        if (i == nullString.length() && in.peek() == -1)
            return null;
        in.reset(pos);
        StringBuffer s = new StringBuffer();
        int c;
        // The host name runs to the first ':' or '/'; a '/' there then fails the ':' check below.
        while ((c = in.peek()) != -1 && c != '/' && c != ':') {
            s.append((char) c);
            in.get();
        }
        java.lang.String hostname = s.toString();
        c = in.get();
        if (c != ':')
            throw new Marshal();
        int port = 0;
        // Needs at least one digit and stops only before a '/', so a URL ending after the port
        // throws; "80/" gives 8, then 80, then stops. The guards reject values above 0x7fffffff
        // before they overflow.
        for (;;) {
            c = in.get();
            if (c < '0' || c > '9')
                throw new Marshal();
            if (port > 0x7fffffff / 10)
                throw new Marshal();
            port *= 10;
            if (port > 0x7fffffff - (c - '0'))
                throw new Marshal();
            port += c - '0';
            if (in.peek() == '/')
                break;
        }
        TCPServerId sid = new TCPServerId(hostname, port);
        c = in.get();
        if (c != '/')
            throw new Marshal();
        Opaque o = readOpaque(in);
        AdapterNameBuffer buf = new AdapterNameBuffer();
        // Every segment but the last is an adapter name key; the last is the object key, so "/a/b"
        // yields adapter name [a] and key b.
        while (in.peek() == '/') {
            buf.append(o);
            in.get();
            o = readOpaque(in);
        }
        ObjectId oid = new ObjectId(buf.toAdapterName(), o);
        if (in.peek() != -1)
            throw new Marshal();
        return new ObjectReference(sid, oid);
    }

    public static ObjectReference fromURL(java.lang.String url) throws Url2ObjectError {
        try {
            return commonFromURL(url);
        }
        catch (Marshal e) {
            // Callers of fromURL get one checked error instead of Marshal for any malformed URL.
            throw new Url2ObjectError();
        }
    }

}
