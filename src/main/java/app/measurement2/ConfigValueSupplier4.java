/*
 * Singleton supplier whose get returns the config value of the service currently held in
 * ServiceHolder, looked up on every call.
 */
package app.measurement2;

import app.measurement.ServiceHolder;

public final class ConfigValueSupplier4 implements Supplier {
    public static final ConfigValueSupplier4 INSTANCE = new ConfigValueSupplier4();

    @Override
    public final Object get() {
        LazyFlag supplierKey = ConfigKeys.SUPPLIER_KEY;
        return ServiceHolder.INSTANCE.get().getConfigValue();
    }
}
