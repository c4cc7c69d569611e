/*
 * Supplier singleton that returns isEnabled from LazyConfig's current instance, looked up on each
 * call.
 */
package app.measurement2;

import app.measurement.LazyConfig;

public final class SimpleSupplier
    implements Supplier
{
    public static final SimpleSupplier INSTANCE = new SimpleSupplier();

    @Override
    public final Object get()
    {
        LazyFlag supplierkey = ConfigKeys.SUPPLIER_KEY;
        return LazyConfig.INSTANCE.get().isEnabled();
    }

}
