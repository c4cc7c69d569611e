/*
 * Provider that returns a fresh random UUID string on each call, checked for non-null before it is
 * returned.
 */
package app.ads;

import java.util.UUID;
import ads.debug.ActivityLauncher;
import ads.internal.AdServices;
import app.util.ThreadUtils;

public final class UuidSupplier
implements Provider2 {
    @Override
    public final Object provide() {
        ActivityLauncher utils = AdServices.INSTANCE.signalUtils;
        String uuid = UUID.randomUUID().toString();
        ThreadUtils.checkNotNull(uuid);
        return uuid;
    }
}
