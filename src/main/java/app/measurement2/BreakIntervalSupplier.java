package app.measurement2;

import app.measurement.ServiceHolder;

public final class BreakIntervalSupplier implements Supplier {
    public static final BreakIntervalSupplier INSTANCE = new BreakIntervalSupplier();

    @Override
    public final Object get() {
        // Reading the key makes sure ConfigKeys is initialized first.
        LazyFlag supplierKey = ConfigKeys.SUPPLIER_KEY;
        // Fetches the break interval again on every call, and nothing is cached here.
        return ServiceHolder.INSTANCE.get().getBreakInterval();
    }
}
