/*
 * Keeps a context, settings, cache provider and ad config so that, once an ad has loaded, it can
 * run the shared permission check with values drawn from all four.
 */
package app.ads;

import android.content.Context;

import ads.internal.AdServices;

public final class DeferredCallTask implements LoadListener {
    public final Context context;
    public final AppSettings settings;
    public final CacheProvider request;
    public final AdConfig2 response;

    public DeferredCallTask(Context context, AppSettings appSettings, CacheProvider requirements, AdConfig2 requestInfo) {
        this.context = context;
        this.settings = appSettings;
        this.request = requirements;
        this.response = requestInfo;
    }

    @Override
    public final void onAdLoaded() {
        // The cache key is converted with toString, so a null key throws here before checkAccess
        // runs.
        AdServices.INSTANCE.permissionChecker.checkAccess(this.context, this.settings.afmaVersion, this.request.key.toString(), this.response.adUnitId);
    }
}
