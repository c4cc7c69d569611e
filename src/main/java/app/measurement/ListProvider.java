/*
 * Singleton that supplies a BooleanFlag from a CacheServiceProxy wrapped first in InstanceSupplier
 * and then by memoize.
 */
package app.measurement;

public final class ListProvider implements Lazy {
    public static final ListProvider INSTANCE;
    public final Lazy provider;

    @Override
	public final BooleanFlag get() {
		// The cast turns any non-BooleanFlag result into a ClassCastException at this call.
		return (BooleanFlag) provider.get();
	}

	public ListProvider() {
        provider = FunctionUtils.Preconditions.memoize(new InstanceSupplier(new CacheServiceProxy()));
    }

    static {
    	// Created when the class loads; callers share INSTANCE and its one proxy.
    	INSTANCE = new ListProvider();
    }
}
