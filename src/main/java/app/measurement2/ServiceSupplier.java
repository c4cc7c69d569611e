package app.measurement2;

import app.measurement.FlagsProvider;

public final class ServiceSupplier implements Supplier {

    /**
     * Shared instance; the class holds no state, so get() reads ServiceBridge on every call.
     */
    public static final ServiceSupplier INSTANCE = new ServiceSupplier();

    @Override
    public Object get() {
        // Reading a flag makes sure ConfigFlags is loaded.
        LazyFlag flag = ConfigKeys.SUPPLIER_KEY;
        return FlagsProvider.INSTANCE.get().value();
    }
}
