package app.measurement;


/**
 * Shared Lazy that builds its BoolFlags once through a memoized supplier.
 */
public final class ReadinessChecker implements Lazy {
    public static final ReadinessChecker INSTANCE = new ReadinessChecker();
    public final Lazy supplier = FunctionUtils.Preconditions.memoize(new InstanceSupplier(new ReadinessSupplier()));

    public static boolean checkReady() {
        // Calls getFlag and discards the result, so checkReady returns true unless that call
        // throws.
        INSTANCE.get().getFlag();
        return true;
    }

    @Override
    public final BoolFlags get() {
        return (BoolFlags) this.supplier.get();
    }
}
