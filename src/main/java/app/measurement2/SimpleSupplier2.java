package app.measurement2;

import app.measurement.BaseTask;

/**
 * Stateless shared instance that reads getSimple() from BaseTask on every get().
 */
public final class SimpleSupplier2 implements Supplier
{
    public static final SimpleSupplier2 INSTANCE = new SimpleSupplier2();

    @Override
    public final Object get()
    {
        SupplierKey supplierkey = ConfigKeys.key;
        return BaseTask.INSTANCE.get().getSimple();
    }

}
