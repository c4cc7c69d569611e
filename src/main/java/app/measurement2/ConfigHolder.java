/*
 * Holds one ConsentSource and rejects null when it is constructed.
 */
package app.measurement2;

import app.ads.MainThreadGuard;

public final class ConfigHolder {
    public final ConsentSource config;

    public ConfigHolder(ConsentSource config) {
        MainThreadGuard.ParcelUtils.checkNotNull(config);
        this.config = config;
    }
}
