/*
 * Shared lazy source of a BooleanFlagSource. The constructor wraps a PackageSideScreenFlag in a
 * memoizing supplier.
 */
package app.measurement;


public final class LazyRemoteConfig implements Lazy {
    public static final LazyRemoteConfig INSTANCE = new LazyRemoteConfig();
    public final Lazy supplier;

    /**
     * Forces the source to be created and its side-screen flag to be read once. The value read is
     * discarded, and the method always returns true.
     */
    public static boolean ensureInitialized() {
        INSTANCE.get().isSideScreenEnabled();
        return true;
    }

    @Override
    public final BooleanFlagSource get() {
        return (BooleanFlagSource) this.supplier.get();
    }

    public LazyRemoteConfig() {
        PackageSideScreenFlag packageSideScreenFlag = new PackageSideScreenFlag();
        InstanceSupplier supplierAdapter = new InstanceSupplier(packageSideScreenFlag);
        this.supplier = FunctionUtils.Preconditions.memoize(supplierAdapter);
    }
}
