/*
 * Turns Opaque arrays into a bracketed sequence on a Writer and rebuilds them from a Reader.
 * write_ emits the begin marker, each element in order, and the end marker. read_ consumes the
 * begin marker, reads elements until the reader reports the end, consumes the end, and returns an
 * array sized to the exact count.
 */
package talvario;

public class OpaqueSequence
{
    public final static class Holder
    {
        public Opaque[] value;

        public Holder() { value = new Opaque[0]; }
        public Holder(Opaque[] x) { value = x; }
    }

    protected OpaqueSequence() { }
    public static void write_(Writer writer, Opaque[] value)
    {
        writer.writeBeginOfSequence();
        // A null array is written as an empty sequence, so reading it back yields a zero-length
        // array, not null.
        if (value != null) {
            for (int i = 0; i != value.length; i++) {
                writer.writeOpaque(value[i]);
            }
        }
        writer.writeEndOfSequence();
    }
    public static Opaque[] read_(Reader reader)
    {
        reader.readBeginOfSequence();
        int len = 0;
        Opaque[] value = new Opaque[0];
        while (!reader.atEndOfSequence()) {
            if (len == value.length) {
                // Capacity grows as 2n+15: 0, 15, 45, 105, so reading 20 elements reallocates
                // twice.
                Opaque[] temp = new Opaque[(len * 2) + 15];
                System.arraycopy(value, 0, temp, 0, len);
                value = temp;
            }
            value[len++] = reader.readOpaque();
        }
        reader.readEndOfSequence();
        // The buffer is returned uncopied when full to the exact count, e.g. 0 or 15 elements.
        if (value.length == len) {
            return value;
        } else {
            Opaque[] temp = new Opaque[len];
            System.arraycopy(value, 0, temp, 0, len); 
            return temp;
        }
    }
}
