/*
 * Holder for passing a double by reference, defaulting to 0.0; the enclosing class cannot be
 * instantiated.
 */
package talvario;

public final class Real
{
    public final static class Holder
    {
        public double value;

        public Holder() { value = 0.0; }
	public Holder(double x) { value = x; }
    }

    private Real() { }
};
