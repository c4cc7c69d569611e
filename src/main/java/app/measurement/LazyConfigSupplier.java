/*
 * Shared lazy supplier that wraps a ClickIdentifierFlag2 in a memoizing supplier, so get returns
 * the object made on first use.
 */
package app.measurement;


public final class LazyConfigSupplier implements Lazy {
    public static final LazyConfigSupplier INSTANCE = new LazyConfigSupplier();
    public final Lazy supplier;

    @Override
    public final Object get() {
        // The cast makes get throw ClassCastException if the wrapped supplier yields anything
        // other than a BooleanFlag3.
        return (BooleanFlag3) this.supplier.get();
    }

    public LazyConfigSupplier() {
        ClickIdentifierFlag2 clickIdentifierFlag2 = new ClickIdentifierFlag2();
        InstanceSupplier supplierAdapter = new InstanceSupplier(clickIdentifierFlag2);
        this.supplier = FunctionUtils.Preconditions.memoize(supplierAdapter);
    }
}
