/*
 * Builds one StoreImpl from a context, settings and namespace, handing it the two shared static
 * marker factories: one for signal responses and one for asset responses.
 */
package app.ads;

import ads.debug.MarkerType;

import android.content.Context;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class CacheStore {
    public static final MarkerType<AdResponse> SIGNAL_FACTORY = new SignalResponseMarker();
    public static final MarkerType<AdResponse> ASSET_FACTORY = new AssetResponseMarker();

    public final StoreImpl store;

    public CacheStore(Context context, AppSettings configstore, String namespace) {
        this.store = new StoreImpl(context, configstore, namespace, SIGNAL_FACTORY, ASSET_FACTORY);
    }
}
