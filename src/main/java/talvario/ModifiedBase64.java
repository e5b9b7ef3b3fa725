package talvario;

/**
 * Base64 text of opaque bytes: the standard alphabet with ',' in place of '/', and no '='
 * padding. The text never holds '/', which separates the segments of a talvario URL.
 */
public final class ModifiedBase64 {
    // constructors
    private ModifiedBase64() {
    }

    // public static methods
    public static char[] Encode(Opaque o) {
        java.lang.String s = java.util.Base64.getEncoder().withoutPadding().encodeToString(o.toByteArray());
        return s.replace('/', ',').toCharArray();
    }

    /**
     * A character outside the alphabet, or a length that no encoding gives, throws Marshal.
     */
    public static Opaque Decode(char[] text) {
        java.lang.String s = new java.lang.String(text);
        if (s.indexOf('/') != -1 || s.indexOf('=') != -1)
            throw new Marshal("ModifiedBase64 character expected");
        try {
            return new Opaque(java.util.Base64.getDecoder().decode(s.replace(',', '/')));
        }
        catch (IllegalArgumentException e) {
            throw new Marshal("ModifiedBase64 text expected");
        }
    }
}
