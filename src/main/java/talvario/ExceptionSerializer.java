/*
 * Converts exceptions to and from a stream of type names and struct bodies. write emits any
 * unresolved tokens, then the exception's fully qualified type name, then its body. read takes
 * type names one after another until findExceptionFactory maps one to a loadable factory class,
 * saving each unknown name and its struct body as tokens. That factory then gets those tokens and
 * the reader, positioned at the known type's body, to build the exception.
 */
package talvario;

public class ExceptionSerializer {
    private static Class findClass(java.lang.String name) {
        Class clazz;
        try {
            // A ClassNotFoundException becomes null, which both phases below treat as "no such
            // class" rather than an error.
            clazz = Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            clazz = null;
        }
        return clazz;
    }

    /**
     * Maps an fqtn to a factory. For "::Talvario::Marshal" it tries "Talvario", then "talvario.Marshal",
     * then loads "talvario.Marshal$Factory".
     */
    private static ExceptionFactory findExceptionFactory(java.lang.String fqtn) {
        StringSource in = new StringSource(fqtn);
        StringBuffer s = new StringBuffer();
        int c = in.get();
        Class clazz = null;
        // First phase: each "::Name" segment is appended as a package-qualified name, tried with
        // an upper-case initial and, if no class loads, kept with a lower-case initial, until some
        // prefix loads as a class.
        while (c != -1 && clazz == null) {
            int count = 0;
            while (count != 2) {
                if (c != ':')
                    throw new Marshal("':' expected");
                c = in.get();
                count++;
            }
            if (c == -1 || c == ':')
                throw new Marshal("identifier expected");
            if (s.length() != 0)
                s.append('.');
            int j = s.length();
            s.append(Character.toUpperCase((char) c));
            c = in.get();
            while (c != -1 && c != ':') {
                s.append((char) c);
                c = in.get();
            }
            clazz = findClass(s.toString());
            if (clazz == null)
                s.setCharAt(j, Character.toLowerCase(s.charAt(j)));
        }
        // Second phase: the remaining segments are nested classes joined with '$', and each must
        // load or Marshal is thrown.
        while (c != -1) {
            int count = 0;
            while (count != 2) {
                if (c != ':')
                    throw new Marshal("':' expected");
                c = in.get();
                count++;
            }
            if (c == -1 || c == ':')
                throw new Marshal("identifier expected");
            s.append('$');
            s.append(Character.toUpperCase((char) c));
            c = in.get();
            while (c != -1 && c != ':') {
                s.append((char) c);
                c = in.get();
            }
            clazz = findClass(s.toString());
            if (clazz == null) {
                StringBuffer msg = new StringBuffer();
                msg.append("can't load ");
                msg.append(s.toString());
                throw new Marshal(msg.toString());
            }
        }
        // Reaching the end without loading any class means the type is unknown here, signalled by
        // null instead of an exception.
        if (clazz == null)
            return null;
        s.append("$Factory");
        java.lang.String factoryName = s.toString();
        Class factory = findClass(factoryName);
        if (factory == null)
            throw new Marshal("can't load " + factoryName);
        java.lang.Object obj;
        try {
            obj = factory.newInstance();
        }
        catch (Exception e) {
            throw new Marshal("can't instantiate " + factoryName);
        }
        if (!(obj instanceof ExceptionFactory))
            throw new Marshal(factoryName + " is not an Talvario exception factory");
        return (ExceptionFactory) obj;
    }

    public static void write(Writer out, SystemException e) {
        TokenList unresolved = e.getUnresolvedPart_();
        if (unresolved != null)
            TokenList.write(out, unresolved);
        out.writeString(e.getFqtn_());
        e.saveBody_(out);

    }

    public static void write(Writer out, UserException e) {
        TokenList unresolved = e.getUnresolvedPart_();
        if (unresolved != null)
            TokenList.write(out, unresolved);
        out.writeString(e.getFqtn_());
        e.saveBody_(out);
    }

    /**
     * Unknown types are not fatal: for "::X::Sub" with no class for X or x, read stores that name
     * and its struct body in unresolved, then tries the next type name, such as the base type's
     * name.
     */
    public static Exception read(Reader in) {
        TokenListWriter unresolved = new TokenListWriter();
        ExceptionFactory factory;
        for (;;) {
            java.lang.String fqtn = in.readString();
            factory = findExceptionFactory(fqtn);
            if (factory != null)
                break;
            unresolved.writeString(fqtn);
            in.readBeginOfStruct();
            unresolved.writeBeginOfStruct();
            TokenList t = TokenList.read(in);
            TokenList.write(unresolved, t);
            in.readEndOfStruct();
            unresolved.writeEndOfStruct();
        }
        return factory.createException(unresolved.getTokenList(), in);
    }

    public static void raise(Exception e) throws UserException {
        // static cast
        if (e instanceof UserException)
            throw (UserException) e;
        else
            throw (SystemException) e;
    }
}
