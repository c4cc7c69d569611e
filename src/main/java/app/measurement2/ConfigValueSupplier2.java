/*
 * Returns the config object held by AppConfigProvider's shared instance, read again on every get
 * call.
 */
package app.measurement2;

import app.measurement.AppConfigProvider;

public final class ConfigValueSupplier2 implements Supplier {
    public static final ConfigValueSupplier2 INSTANCE = new ConfigValueSupplier2();

    @Override
    public final Object get() {
        LazyFlag key = ConfigKeys.SUPPLIER_KEY;
        return AppConfigProvider.INSTANCE.get().getConfig();
    }
}
