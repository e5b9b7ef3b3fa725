/*
 * Reads and writes int arrays as int tokens between begin- and end-of-sequence markers; Holder
 * boxes an array, defaulting to an empty one.
 */
package talvario;

public class IntSequence {
    protected IntSequence() {
    }

    public static void write_(Writer out, int[] v) {
        out.writeBeginOfSequence();
        // A null array is written as an empty sequence, so it reads back as a zero-length array,
        // not null.
        if (v != null) {
            for (int i = 0; i != v.length; i++)
                out.writeInt(v[i]);
        }
        out.writeEndOfSequence();
    }

    public static int[] read_(Reader in) {
        in.readBeginOfSequence();
        int length = 0;
        int[] underestimate = new int[0];
        while (!in.atEndOfSequence()) {
            if (length == underestimate.length) {
                // Capacity grows 0, 15, 45, 105, ... so appends stay cheap even though the length
                // is not known in advance.
                int[] tmp = new int[2 * length + 15];
                System.arraycopy(underestimate, 0, tmp, 0, length);
                underestimate = tmp;
            }
            underestimate[length] = in.readInt();
            length++;
        }
        in.readEndOfSequence();
        int[] result;
        if (underestimate.length == length)
            result = underestimate;
        else {
            result = new int[length];
            System.arraycopy(underestimate, 0, result, 0, length);
        }
        return result;
    }

    // class Holder
    public static final class Holder {
        public int[] value;

        public Holder() {
            value = new int[0];
        }

        public Holder(int[] v) {
            value = v;
        }
    }

}
