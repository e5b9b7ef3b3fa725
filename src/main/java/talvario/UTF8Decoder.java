/*
 * Decodes UTF-8 bytes from a ByteSource into one 16-bit codepoint per get call. The lead byte sets
 * how many continuation bytes follow and the smallest codepoint allowed for that length. Once
 * these are folded in, overlong forms, surrogates and the two noncharacters are rejected with
 * Marshal. End of input, or a continuation byte that is missing or lacks the 10 prefix, yields -1
 * instead.
 */
package talvario;

public class UTF8Decoder implements CharSource {
    ByteSource src;

    public UTF8Decoder(ByteSource src) {
        this.src = src;
    }

    public int get() {
        int b = src.get();

        // End of input?
        if (b < 0 || b >= 256)
            return -1;

        // Determine number of extra bytes.
        int moreBytes, codepoint, minValidCodepoint;
        // Leads for four to six bytes are still classified but are rejected below; a stray
        // continuation byte or 0xFE/0xFF falls to the final else.
        if ((b & 0x80) == 0) {
            // 0xxxxxxx
            moreBytes = 0;
            codepoint = b;
            minValidCodepoint = 0;
        } else if ((b & 0xE0) == 0xC0) {
            // 110xxxxx
            moreBytes = 1;
            codepoint = b & 0x1F;
            minValidCodepoint = 128;
        } else if ((b & 0xF0) == 0xE0) {
            // 1110xxxx
            moreBytes = 2;
            codepoint = b & 0xF;
            minValidCodepoint = 2048;
        } else if ((b & 0xF8) == 0xF0) {
            // 11110xxx
            moreBytes = 3;
            codepoint = b & 0x7;
            minValidCodepoint = 65536;
        } else if ((b & 0xFC) == 0xF8) {
            // 111110xx
            moreBytes = 4;
            codepoint = b & 0x3;
            minValidCodepoint = 2097152;
        } else if ((b & 0xFE) == 0xFC) {
            // 1111110x
            moreBytes = 5;
            codepoint = b & 0x1;
            minValidCodepoint = 67108864;
        } else
            throw new Marshal("Invalid UTF-8 start byte "
                            + Integer.toHexString(b));

        // We only support codepoints that are in range 16 bits.
        if (moreBytes > 2)
            throw new Marshal("Codepoints > 16 bits not supported");

        // Read rest of the character.
        for (int i = 0; i != moreBytes; i = i + 1) {
            b = src.get();
            if (b < 0 || b >= 256)
                return -1;
            if ((b & 0xC0) != 0x80)
                return -1;
            // Each continuation adds six bits: C3 A9 gives 0x03, then (0x03 << 6) | 0x29 = 0xE9,
            // while C0 80 gives 0 and fails the 128 minimum below.
            codepoint = (codepoint << 6) | (b & 0x3F);
        }

        // Check for overlong byte sequence.
        if (codepoint < minValidCodepoint)
            throw new Marshal("Overlong byte sequence for codepoint"
                            + Integer.toHexString(codepoint));

        // Make sure that the character is valid.
        UTF8Utils.checkValidCodepoint((char) codepoint);

        // With at most two continuation bytes the value fits 16 bits, so the char cast above keeps
        // it whole.
        return codepoint;
    }
}
