/*
 * Supplier singleton that returns getValue from ServiceHolder's current instance, looked up on
 * each call.
 */
package app.measurement2;

import app.measurement.ServiceHolder;

public final class ValueSupplier implements Supplier
{
    public static final ValueSupplier INSTANCE = new ValueSupplier();

    @Override
    public final Object get()
    {
        LazyFlag supplierkey = ConfigKeys.SUPPLIER_KEY;
        return ServiceHolder.INSTANCE.get().getValue();
    }

}
