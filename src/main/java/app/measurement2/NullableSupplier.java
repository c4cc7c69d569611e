/*
 * Supplier singleton that returns isCheckOnReset from ExperimentFlags' current instance, looked up
 * on each call.
 */
package app.measurement2;

import app.measurement.ExperimentFlags;

public final class NullableSupplier implements Supplier
{
    public static final NullableSupplier INSTANCE = new NullableSupplier();

    @Override
    public final Object get()
    {
        LazyFlag supplierkey = ConfigKeys.SUPPLIER_KEY;
        return ExperimentFlags.INSTANCE.get().isCheckOnReset();
    }

}
