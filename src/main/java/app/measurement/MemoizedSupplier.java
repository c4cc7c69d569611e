package app.measurement;

import app.checks.Preconditions;

public final class MemoizedSupplier implements Lazy {
    public static final MemoizedSupplier INSTANCE = new MemoizedSupplier();
    public final Lazy supplier = Preconditions.memoize(new SupplierWrapper(new CollectionFlag()));

    @Override
    public final Object get() {
        return (FlagSupplier) this.supplier.get();
    }
}
