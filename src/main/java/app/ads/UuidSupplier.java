package app.ads;

import java.util.UUID;
import ads.debug.AdUtils;
import ads.internal.AdServices;
import ads.util.ThreadUtils;

public final class UuidSupplier
implements Supplier {
    @Override
    public final Object get() {
        AdUtils utils = AdServices.instance.utils;
        String uuid = UUID.randomUUID().toString();
        ThreadUtils.checkNotNull(uuid);
        return uuid;
    }
}
