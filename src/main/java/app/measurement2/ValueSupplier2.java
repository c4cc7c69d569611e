/*
 * Singleton Supplier whose get calls ServiceHolder.INSTANCE.get() on every invocation and returns
 * that object's getValue result.
 */
package app.measurement2;

import app.measurement.ServiceHolder;

public final class ValueSupplier2 implements Supplier {
	public static final ValueSupplier2 INSTANCE;

	static {
		INSTANCE = new ValueSupplier2();
	}

	@Override
	public final Object get() {
		LazyFlag key = ConfigKeys.SUPPLIER_KEY;
		return ServiceHolder.INSTANCE.get().getValue();
	}
}
