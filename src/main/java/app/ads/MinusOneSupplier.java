/*
 * Shared supplier that returns the Integer -1 on every call.
 */
package app.ads;

public final class MinusOneSupplier implements Supplier2 {
    public static final MinusOneSupplier INSTANCE = new MinusOneSupplier();

    @Override
    public final Object get() {
        return Integer.valueOf(-1);
    }
}
