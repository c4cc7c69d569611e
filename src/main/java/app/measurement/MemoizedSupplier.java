package app.measurement;


/**
 * Shared Lazy that builds its FlagSupplier once through a memoized supplier and returns the same
 * object on every later get.
 */
public final class MemoizedSupplier implements Lazy {
    public static final MemoizedSupplier INSTANCE = new MemoizedSupplier();
    public final Lazy supplier = FunctionUtils.Preconditions.memoize(new InstanceSupplier(new CollectionFlag()));

    @Override
    public final Object get() {
        return (FlagSupplier) this.supplier.get();
    }
}
