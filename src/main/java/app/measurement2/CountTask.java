package app.measurement2;

import app.measurement.ServiceHolder;

public final class CountTask implements Supplier {
    public static final CountTask INSTANCE = new CountTask();
    
    @Override
    public final Object get() {
        SupplierKey key = ConfigKeys.supplierKey;
        return (int) ServiceHolder.supplier.getContent().getCount();
    }
}
