/*
 * Supplier singleton that returns getPrivateFlag from ServiceHolder's current instance, looked up
 * again on every call.
 */
package app.measurement2;

import app.measurement.ServiceHolder;

public final class PrivateFlagSupplier implements Supplier
{
    public static final PrivateFlagSupplier INSTANCE = new PrivateFlagSupplier();

    @Override
    public final Object get()
    {
        LazyFlag supplierkey = ConfigKeys.SUPPLIER_KEY;
        return ServiceHolder.INSTANCE.get().getPrivateFlag();
    }

}
