/*
 * Holds one shared instance whose get yields the ClickIdentifierFlag as a FlagCondition. The flag
 * is wrapped in an InstanceSupplier and passed through FunctionUtils.Preconditions.memoize.
 */
package app.measurement;

public final class BooleanFlagSupplier implements Lazy {

    public static final BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();

    public final Lazy delegate;

    public BooleanFlagSupplier() {
        ClickIdentifierFlag flag = new ClickIdentifierFlag();
        InstanceSupplier supplier = new InstanceSupplier(flag);
        delegate = FunctionUtils.Preconditions.memoize(supplier);
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the delegate yields something that is not a
        // FlagCondition.
        return (FlagCondition) delegate.get();
    }
}
