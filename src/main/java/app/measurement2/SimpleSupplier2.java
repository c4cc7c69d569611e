/*
 * Supplier singleton that returns getSimple from FlagsProvider's current instance, looked up again
 * on every call.
 */
package app.measurement2;

import app.measurement.FlagsProvider;

public final class SimpleSupplier2 implements Supplier
{
    public static final SimpleSupplier2 INSTANCE = new SimpleSupplier2();

    @Override
    public final Object get()
    {
        LazyFlag supplierkey = ConfigKeys.SUPPLIER_KEY;
        return FlagsProvider.INSTANCE.get().getSimple();
    }

}
