/*
 * Supplies the app instance ID from the FlagsProvider singleton's current object, touching
 * ConfigKeys.SUPPLIER_KEY first so that class initializes before the read.
 */
package app.measurement2;

import app.measurement.FlagsProvider;

public final class AppInstanceIdSupplier implements Supplier {

    public static final AppInstanceIdSupplier INSTANCE = new AppInstanceIdSupplier();

    @Override
    public final Object get() {
        // Loads ConfigFlags before the value is read.
        LazyFlag supplierKey = ConfigKeys.SUPPLIER_KEY;
        return FlagsProvider.INSTANCE.get().getAppInstanceId();
    }
}
