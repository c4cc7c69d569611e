/*
 * Holds one shared instance whose get yields the SessionFlags as a SessionFlagSource, passed
 * through FunctionUtils.Preconditions.memoize. The static isEnabled reaches through that instance.
 */
package app.measurement;

public final class ExperimentFlags implements Lazy {

    public static final ExperimentFlags INSTANCE = new ExperimentFlags();

    public final Lazy delegate;

    public ExperimentFlags() {
        SessionFlags sessionFlags = new SessionFlags();
        InstanceSupplier supplier = new InstanceSupplier(sessionFlags);
        delegate = FunctionUtils.Preconditions.memoize(supplier);
    }

    // Reads the flag but always reports it as enabled
    public static boolean isEnabled() {
        // The call's result is thrown away; only the act of getting the source and calling it
        // remains.
        INSTANCE.get().isCheckOnReset();
        return true;
    }

    @Override
    public final SessionFlagSource get() {
        // Throws ClassCastException if the delegate yields something that is not a
        // SessionFlagSource.
        return (SessionFlagSource) delegate.get();
    }
}
