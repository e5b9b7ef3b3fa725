/*
 * Byte string whose constructors copy their input and cache a hash, and whose toByteArray returns
 * a copy. equals checks the cached hash and the length before the bytewise comparison in
 * compareTo. Holder boxes one Opaque, defaulting to an empty one.
 */
package talvario;

public final class Opaque {
    byte[] bytes;
    /**
     * hash is computed from bytes only at construction, so the bytes must not change afterwards or
     * equals and hashCode disagree.
     */
    int hash;

    // constructors
    public Opaque() {
        bytes = new byte[0];
        hash = calculateHashCode(bytes);
    }

    public Opaque(byte[] b) {
        bytes = new byte[b.length];
        System.arraycopy(b, 0, bytes, 0, b.length);
        hash = calculateHashCode(bytes);
    }

    public Opaque(byte[] b, int index, int length) {
        bytes = new byte[length];
        System.arraycopy(b, index, bytes, 0, length);
        hash = calculateHashCode(bytes);
    }

    // interface java.lang.Object
    public boolean equals(java.lang.Object other) {
        boolean result;
        if (this == other)
            result = true;
        else if (other == null)
            result = false;
        else if (!(other instanceof Opaque))
            result = false;
        else {
            Opaque otherOpaque = (Opaque) other;
            if (hash != otherOpaque.hash)
                result = false;
            else if (bytes.length != otherOpaque.bytes.length)
                result = false;
            else
                result = (compareTo(otherOpaque) == 0);
        }
        return result;
    }

    public int hashCode() {
        return hash;
    }

    // public methods
    public int length() {
        return bytes.length;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    public int compareTo(Opaque other) {
        int len1 = bytes.length;
        int len2 = other.bytes.length;
        int i = 0;
        while (i != len1 && i != len2) {
            // Bytes compare as signed values, and a shared prefix falls through to the length:
            // [1,2] against [1,2,3] returns 2 - 3 = -1.
            if (bytes[i] != other.bytes[i])
                return bytes[i] - other.bytes[i];
            i++;
        }
        return len1 - len2;
    }

    public byte[] toByteArray() {
        byte[] result = new byte[bytes.length];
        System.arraycopy(bytes, 0, result, 0, bytes.length);
        return result;
    }

    public void getBytes(int first, int last, byte[] buffer, int offset) {
        // Copies the half-open range from first up to, not including, last.
        System.arraycopy(bytes, first, buffer, offset, last - first);
    }

    // class Holder
    public static final class Holder {
        public Opaque value;

        public Holder() {
            value = new Opaque();
        }

        public Holder(Opaque v) {
            value = v;
        }
    }

    // private methods
    private static int calculateHashCode(byte[] value) {
        // Each sign-extended byte is XORed in, then the value shifts left one bit; when the top
        // bit falls off it returns in bit 0 and a fixed constant is XORed in. Starting at -1 and
        // complementing at the end gives 0 for an empty array.
        int crc = -1;
        if (value != null) {
            int count = value.length;
            for (int i = 0; i != count; i++) {
                int tmp = crc ^ value[i];
                boolean carry = (tmp < 0);
                crc = tmp << 1;
                if (carry) {
                    crc |= 1;
                    crc ^= 0x4c11db6;
                }
            }
        }
        return ~crc;
    }

}
