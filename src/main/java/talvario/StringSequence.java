/*
 * Writes string arrays as a sequence between begin and end markers and reads them back. read_
 * collects strings until the reader reports the end of the sequence, consumes the end marker, and
 * returns an array of exactly the number read. Elements are written one by one with writeString,
 * so a null array and an empty one produce the same output.
 */
package talvario;

public class StringSequence
{
    public final static class Holder
    {
        public java.lang.String[] value;

        public Holder() { value = new java.lang.String[0]; }
        public Holder(java.lang.String[] x) { value = x; }
    }

    protected StringSequence() { }
    public static void write_(Writer writer, java.lang.String[] value)
    {
        writer.writeBeginOfSequence();
        if (value != null) {
            for (int i = 0; i != value.length; i++) {
                writer.writeString(value[i]);
            }
        }
        writer.writeEndOfSequence();
    }
    public static java.lang.String[] read_(Reader reader)
    {
        reader.readBeginOfSequence();
        int len = 0;
        java.lang.String[] value = new java.lang.String[0];
        while (!reader.atEndOfSequence()) {
            if (len == value.length) {
                // Capacity follows 2n+15: 15, 45, 105, ...; reading 16 strings reallocates twice.
                java.lang.String[] temp = new java.lang.String[(len * 2) + 15];
                System.arraycopy(value, 0, temp, 0, len);
                value = temp;
            }
            value[len++] = reader.readString();
        }
        reader.readEndOfSequence();
        // When the count equals capacity, e.g. zero strings, the buffer itself is returned.
        if (value.length == len) {
            return value;
        } else {
            java.lang.String[] temp = new java.lang.String[len];
            System.arraycopy(value, 0, temp, 0, len); 
            return temp;
        }
    }
}
