package app.ads;

import common.Checks;

public final class AppOpenTypeSupplier implements Supplier {
    @Override
    public final Object get() {
        TimeProvider timeProvider = TimeProvider.APP_OPEN;
        // Fails fast if the shared constant is null. Otherwise every call returns the same
        // instance.
        Checks.checkNotNull(timeProvider);
        return timeProvider;
    }
}
