package app.measurement2;

import app.measurement.ServiceHolder;

public final class IntValueTask implements Supplier {
    public static final IntValueTask INSTANCE = new IntValueTask();
    
    @Override
    public final Object get() {
        SupplierKey key = ConfigKeys.supplierKey;
        return (int) ServiceHolder.supplier.getContent().getDataSize();
    }
}
