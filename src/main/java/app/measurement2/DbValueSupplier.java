package app.measurement2;

import app.measurement.LazyProvider;

/**
 * Shared singleton. Every get() reads the current value through LazyProvider.
 */
public final class DbValueSupplier implements Supplier {
	public static final DbValueSupplier INSTANCE;

	static {
		INSTANCE = new DbValueSupplier();
	}

	@Override
	public final Object get() {
		SupplierKey key = ConfigFlags.supplierKey;
		return LazyProvider.INSTANCE.get().getValue();
	}
}
