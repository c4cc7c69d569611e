/*
 * Supplier singleton that returns getServiceInt from ServiceHolder's current instance, cast to int
 * and boxed as an Integer.
 */
package app.measurement2;

import app.measurement.ServiceHolder;

public final class ServiceIntSupplier
    implements Supplier
{
    public static final ServiceIntSupplier INSTANCE = new ServiceIntSupplier();

    @Override
    public final Object get()
    {
        LazyFlag supplierkey = ConfigKeys.SUPPLIER_KEY;
        return (int)ServiceHolder.INSTANCE.get().getServiceInt();
    }

}
