/*
 * Holds one shared instance whose get yields the SchedulerCleanupFlag as a BooleanCondition. The
 * flag is wrapped in an InstanceSupplier and passed through FunctionUtils.Preconditions.memoize.
 */
package app.measurement;

public final class NullableFlagSupplier implements Lazy {

    public static final NullableFlagSupplier INSTANCE = new NullableFlagSupplier();

    public final Lazy delegate;

    public NullableFlagSupplier() {
        SchedulerCleanupFlag cleanupFlag = new SchedulerCleanupFlag();
        InstanceSupplier supplier = new InstanceSupplier(cleanupFlag);
        delegate = FunctionUtils.Preconditions.memoize(supplier);
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the delegate yields something that is not a
        // BooleanCondition.
        return (BooleanCondition) delegate.get();
    }
}
