/*
 * Holder for passing a java.lang.String by reference, defaulting to an empty string; the enclosing
 * class has only a private constructor.
 */
package talvario;

public final class String
{
    public final static class Holder
    {
        public java.lang.String value;

        public Holder() { value = new java.lang.String(); }
	public Holder(java.lang.String x) { value = x; }
    }

    private String() { }
};
