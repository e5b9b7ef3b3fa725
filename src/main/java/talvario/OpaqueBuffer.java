/*
 * Growable byte buffer for building an Opaque; capacity starts at 16 and doubles when full.
 */
package talvario;

public final class OpaqueBuffer {
    private byte[] bytes;
    private int used;

    // constructors
    public OpaqueBuffer() {
        bytes = new byte[16];
        used = 0;
    }

    // methods
    // public methods
    public void append(byte b) {
        if (used == bytes.length) {
            byte[] tmp = new byte[bytes.length * 2];
            System.arraycopy(bytes, 0, tmp, 0, bytes.length);
            bytes = tmp;
        }
        bytes[used] = b;
        used++;
    }

    public Opaque toOpaque() {
        // Copies only the used bytes, so later appends do not change the returned Opaque.
        return new Opaque(bytes, 0, used);
    }

}
