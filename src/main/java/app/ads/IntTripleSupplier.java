package app.ads;

/**
 * Returns a new triple of fixed values on every call.
 */
public final class IntTripleSupplier
implements Supplier {
    @Override
    public final Object get() {
        return new IntTriple(17, 18, 1006);
    }
}
