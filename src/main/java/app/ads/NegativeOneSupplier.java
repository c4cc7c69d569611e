/*
 * A singleton supplier that always returns the boxed Integer -1.
 */
package app.ads;

public final class NegativeOneSupplier implements Supplier2 {
    public static final NegativeOneSupplier INSTANCE = new NegativeOneSupplier();

    @Override
    public final Object get() {
        return -1;
    }
}
