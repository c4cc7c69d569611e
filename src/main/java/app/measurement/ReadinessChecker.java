package app.measurement;

import app.checks.Preconditions;

public final class ReadinessChecker implements Lazy {
    public static final ReadinessChecker INSTANCE = new ReadinessChecker();
    public final Lazy supplier = Preconditions.memoize(new SupplierWrapper(new ReadinessSupplier()));

    public static boolean checkReady() {
        INSTANCE.get().getFlag();
        return true;
    }

    @Override
    public final BoolFlags get() {
        return (BoolFlags) this.supplier.get();
    }
}
