package app.measurement;

import functionutils.Preconditions;

public final class LazyRemoteConfig implements Lazy {
    public static final LazyRemoteConfig INSTANCE = new LazyRemoteConfig();
    public final Lazy supplier;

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
        SupplierAdapter supplierAdapter = new SupplierAdapter(packageSideScreenFlag);
        this.supplier = Preconditions.memoize(supplierAdapter);
    }
}
