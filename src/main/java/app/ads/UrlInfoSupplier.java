package app.ads;

import common.Checks;
import common.DefaultInfo;

public final class UrlInfoSupplier implements Supplier {
    @Override
    public final Object get() {
        // Always supplies the shared DefaultInfo.INSTANCE, checked to be non-null.
        DefaultInfo info = DefaultInfo.INSTANCE;
        Checks.checkNotNull(info);
        return info;
    }

    public UrlInfoSupplier(AdModule module) {
    }
}
