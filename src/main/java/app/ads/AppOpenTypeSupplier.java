/*
 * Returns the fixed TimeProvider.APP_OPEN constant, checked to be non-null before it is handed
 * out.
 */
package app.ads;

import app.util.ThreadUtils;

public final class AppOpenTypeSupplier implements Provider2 {
    @Override
    public final Object provide() {
        TimeProvider timeProvider = TimeProvider.APP_OPEN;
        ThreadUtils.checkNotNull(timeProvider);
        return timeProvider;
    }
}
