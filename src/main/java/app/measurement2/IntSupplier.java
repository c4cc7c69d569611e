/*
 * Supplier singleton that returns the count from ServiceHolder's current instance, cast to int and
 * boxed as an Integer.
 */
package app.measurement2;

import app.measurement.ServiceHolder;

public final class IntSupplier
    implements Supplier
{
    public static final IntSupplier INSTANCE = new IntSupplier();

    @Override
    public final Object get()
    {
        LazyFlag supplierkey = ConfigKeys.SUPPLIER_KEY;
        return (int)ServiceHolder.INSTANCE.get().getCount();
    }

}
