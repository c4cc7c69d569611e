package app.measurement;

import functionutils.Preconditions;

public final class LazyConfigSupplier implements Lazy {
    public static final LazyConfigSupplier INSTANCE = new LazyConfigSupplier();
    public final Lazy supplier;

    @Override
    public final Object get() {
        return (BooleanFlag3) this.supplier.get();
    }

    public LazyConfigSupplier() {
        ClickIdentifierFlag2 clickIdentifierFlag2 = new ClickIdentifierFlag2();
        SupplierAdapter supplierAdapter = new SupplierAdapter(clickIdentifierFlag2);
        this.supplier = Preconditions.memoize(supplierAdapter);
    }
}
