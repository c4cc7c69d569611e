/*
 * Singleton that supplies a Toggle from a MeasurementFlags2 wrapped first in InstanceSupplier and
 * then by memoize.
 */
package app.measurement;

public final class ToggleSupplier implements Lazy {
    public static final ToggleSupplier INSTANCE;
    public final Lazy provider;

    @Override
	public final Object get() {
		// The result is cast to Toggle, so any other type throws here, even though the method
		// returns Object.
		return (Toggle) provider.get();
	}
    
    public ToggleSupplier() {
        provider = FunctionUtils.Preconditions.memoize(new InstanceSupplier(new MeasurementFlags2()));
    }

    static {
        // Built when the class loads; callers share INSTANCE and its one MeasurementFlags2.
        INSTANCE = new ToggleSupplier();
    }
}
