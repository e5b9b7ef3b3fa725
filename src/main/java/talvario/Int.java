/*
 * Non-instantiable class whose nested Holder boxes a mutable int, defaulting to 0.
 */
package talvario;

public final class Int {
    // constructors
    private Int() {
    }

    // class Holder
    public static final class Holder {
        public int value;

        public Holder() {
            value = 0;
        }

        public Holder(int v) {
            value = v;
        }
    }

}
