package app.measurement2;

import app.measurement.FlagsProvider;

public final class ObjectValueTask implements Supplier {
    public static final ObjectValueTask INSTANCE = new ObjectValueTask();
    
    @Override
    public final Object get() {
        SupplierKey key = ConfigKeys.supplierKey;
        return FlagsProvider.supplier.getContent().getFlags();
    }
}
