/*
 * Writes double arrays as a sequence of reals between begin and end markers, and reads them back.
 * read_ loops until the reader signals the end of the sequence, collecting values into a growing
 * buffer, then trims it to the number read.
 */
package talvario;

public class RealSequence
{
    public final static class Holder
    {
        public double[] value;

        public Holder() { value = new double[0]; }
        public Holder(double[] x) { value = x; }
    }

    protected RealSequence() { }
    public static void write_(Writer writer, double[] value)
    {
        writer.writeBeginOfSequence();
        // A null array goes out as an empty sequence, which read_ returns as double[0].
        if (value != null) {
            for (int i = 0; i != value.length; i++) {
                writer.writeReal(value[i]);
            }
        }
        writer.writeEndOfSequence();
    }
    public static double[] read_(Reader reader)
    {
        reader.readBeginOfSequence();
        int len = 0;
        double[] value = new double[0];
        while (!reader.atEndOfSequence()) {
            if (len == value.length) {
                // Growth is 2n+15, so capacities run 15, 45, 105; 50 reals cause three
                // reallocations.
                double[] temp = new double[(len * 2) + 15];
                System.arraycopy(value, 0, temp, 0, len);
                value = temp;
            }
            value[len++] = reader.readReal();
        }
        reader.readEndOfSequence();
        // The exact-size case, such as an empty sequence, skips the final copy.
        if (value.length == len) {
            return value;
        } else {
            double[] temp = new double[len];
            System.arraycopy(value, 0, temp, 0, len); 
            return temp;
        }
    }
}
