/*
 * Supplies the ad ID from the shared app config provider, touching ConfigKeys.SUPPLIER_KEY first,
 * since reading that static field makes ConfigKeys initialize before the lookup.
 */
package app.measurement2;

import app.measurement.AppConfigProvider;

public final class AdIdSupplier implements Supplier {

    public static final AdIdSupplier INSTANCE = new AdIdSupplier();

    @Override
    public final Object get() {
        // Loads ConfigFlags before the value is read.
        LazyFlag supplierKey = ConfigKeys.SUPPLIER_KEY;
        return AppConfigProvider.INSTANCE.get().getAdId();
    }
}
