package app.measurement2;

import app.measurement.AppConfigProvider;

public final class AppConfigSupplier implements Supplier {
    public static final AppConfigSupplier INSTANCE = new AppConfigSupplier();

    @Override
    public final Object get() {
        // Reading the key makes sure ConfigKeys is initialized first.
        LazyFlag supplierKey = ConfigKeys.SUPPLIER_KEY;
        // Reads the flag again on every call, and nothing is cached here.
        return AppConfigProvider.INSTANCE.get().readFlag();
    }
}
