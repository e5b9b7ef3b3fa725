package talvario;

public final class UTF8Utils {
    /**
     * Encoder and decoder both call this, so both sides reject the same characters. It throws
     * rather than returning a status.
     */
    public static void checkValidCodepoint(char codepoint) {
        // We don't allow surrogates.
        if (codepoint >= 0xD800 && codepoint <= 0xDFFF)
            throw new Marshal("16-bit Unicode surrogates (D800-DFFF) not supported");
        // Reject the noncharacters U+FFFE and U+FFFF.
        if (codepoint == 0xFFFE || codepoint == 0xFFFF)
            throw new Marshal("illegal Unicode codepoint " + Integer.toHexString(codepoint));
    }
}
