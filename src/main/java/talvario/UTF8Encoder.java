package talvario;

public class UTF8Encoder implements CharSink {
    ByteSink sink;

    public UTF8Encoder(ByteSink sink) {
        this.sink = sink;
    }

    /**
     * Writes one to three bytes, e.g. U+20AC becomes E2 82 AC. Surrogates are rejected, so pairs
     * cannot be passed through one char at a time.
     */
    public void put(char c) {
        UTF8Utils.checkValidCodepoint(c);

        if (c < 0x0080) {
            // The simple one byte case.
            sink.put((byte) c);
        } else if (c < 0x0800) {
            // 0000 0qqq zzzz zzzz -> 110qqqzz 10zzzzzz
            sink.put((byte) (0xC0 | (c >> 6)));
            sink.put((byte) (0x80 | (c & 0x3F)));
        } else {
            // qqqq zzzz zzzz zzzz -> 1110qqqq 10zzzzzz 10zzzzzz
            sink.put((byte) (0xE0 | (c >> 12)));
            sink.put((byte) (0x80 | ((c >> 6) & 0x3F)));
            sink.put((byte) (0x80 | (c & 0x3F)));
        }
    }
}
