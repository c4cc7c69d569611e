package app.measurement2;

import app.measurement.ServiceHolder;

/**
 * Singleton Supplier whose get calls ServiceHolder.INSTANCE.get() on every invocation and returns
 * that object's getFlag result.
 */
public final class ConfigValueSupplier3 implements Supplier {
	public static final ConfigValueSupplier3 INSTANCE;

	static {
		INSTANCE = new ConfigValueSupplier3();
	}

	@Override
	public final Object get() {
		LazyFlag key = ConfigKeys.SUPPLIER_KEY;
		return ServiceHolder.INSTANCE.get().getFlag();
	}
}
