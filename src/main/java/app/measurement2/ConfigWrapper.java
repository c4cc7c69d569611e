/*
 * Holds a listener, which must not be null, and a mutable lastUpdated timestamp that is 0 until
 * assigned.
 */
package app.measurement2;

import Checks.Listener;
import app.ads.MainThreadGuard;

public final class ConfigWrapper {
    public long lastUpdated;
    public final Listener config;

    public ConfigWrapper(Listener config) {
        MainThreadGuard.ParcelUtils.checkNotNull(config);
        this.config = config;
    }
}
