package app.ads;

import android.content.Context;

/**
 * What AdSignalsFactory builds from the ad's context, web view, response data and SDK settings,
 * and SignalsFutureProvider hands on as a listener on the background dispatcher. No caller in the
 * tree reads a member of it; it keeps the four it is built from.
 */
public final class AdSessionConfig {
    public final Context context;
    public final AdWebView adWebView;
    public final CacheProvider cache;
    public final AppSettings appSettings;

    public AdSessionConfig(Context context, AdWebView adWebView, CacheProvider cache, AppSettings appSettings) {
        this.context = context;
        this.adWebView = adWebView;
        this.cache = cache;
        this.appSettings = appSettings;
    }
}
