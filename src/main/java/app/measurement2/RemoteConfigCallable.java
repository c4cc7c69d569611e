/*
 * Defers building a ConfigSupplier named internal.remoteConfig until call(). Each call creates a
 * new ConfigSupplier wrapping a new ServiceHolder over the stored store and app id.
 */
package app.measurement2;

import app.measurement.ConfigSupplier;

import java.util.concurrent.Callable;

/**
 * Creates the internal.remoteConfig supplier for the given store and app id.
 */
public final class RemoteConfigCallable implements Callable {
    public final RemoteConfigStore store;
    public final String appId;

    public RemoteConfigCallable(RemoteConfigStore store, String str) {
        this.store = store;
        this.appId = str;
    }

    @Override
    public final Object call() {
        RemoteConfigStore configStore = this.store;
        String str = this.appId;
        return new ConfigSupplier("internal.remoteConfig", new ServiceHolder(configStore, str));
    }
}
