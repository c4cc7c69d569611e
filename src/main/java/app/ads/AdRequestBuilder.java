/*
 * Turns the CacheProvider passed to apply into a DebugMenu. The menu is filled from two sources:
 * the context, settings and ad unit id fixed at construction, and the package name and signal of
 * the argument. The argument must be a CacheProvider, or the cast throws ClassCastException.
 */
package app.ads;

import android.content.Context;

import ads.debug.DebugMenu;

public final class AdRequestBuilder implements Function {
    public final Context context;
    public final AppSettings settings;
    public final AdConfig2 requestInfo;

    public AdRequestBuilder(Context context, AppSettings settings, AdConfig2 requestInfo) {
        this.context = context;
        this.settings = settings;
        this.requestInfo = requestInfo;
    }

    @Override
    public Object apply(Object obj) {
        Context context = this.context;
        AppSettings appSettings = this.settings;
        AdConfig2 adConfig = this.requestInfo;
        CacheProvider cacheProvider = (CacheProvider) obj;
        DebugMenu debugMenu = new DebugMenu(context);
        debugMenu.dialogName = cacheProvider.packageName;
        // The signal is stored in its string form, so a null signal throws NullPointerException
        // here.
        debugMenu.debugSignal = cacheProvider.signal.toString();
        debugMenu.afmaVersion = appSettings.afmaVersion;
        debugMenu.adUnitId = adConfig.adUnitId;
        return debugMenu;
    }
}
