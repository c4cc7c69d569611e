package app.measurement2;

import app.measurement.LazyProvider;

/**
 * Singleton Supplier whose get calls LazyProvider.INSTANCE.get() on every invocation and returns
 * its isEnabled result.
 */
public final class DbValueSupplier implements Supplier {
	public static final DbValueSupplier INSTANCE;

	static {
		INSTANCE = new DbValueSupplier();
	}

	@Override
	public final Object get() {
		LazyFlag key = ConfigKeys.SUPPLIER_KEY;
		return LazyProvider.INSTANCE.get().isEnabled();
	}
}
