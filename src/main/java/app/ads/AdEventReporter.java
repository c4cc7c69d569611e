/*
 * Handles a response event by sending an ad-ID report through the shared network client when a
 * flag allows it, then completing the listener owner. The ready callback does nothing.
 */
package app.ads;

import android.content.Context;

import ads.debug.SettingsStore;
import ads.internal.AdServices;

public final class AdEventReporter implements EventCallback2 {
    public final AdConfig2 adConfig;
    public final Context context;
    public final ListenerOwner listenerOwner;
    public final AppSettings settings;
    public final SettingsStore settingsStore;

    @Override
    public final void onNotify(ResponseEvent responseEvent) {
        // The report is sent only when ENABLE_FLAG reads true in the registry, but the owner is
        // completed either way.
        if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.ENABLE_FLAG).booleanValue()) {
            AdIdInfo adIdInfo = this.settingsStore.getAdIdInfo();
            // When no ad-ID info is stored, null is passed for both the info and its ID, and the
            // send still happens.
            AdServices.INSTANCE.networkClient.send(this.context, this.settings, false, adIdInfo, adIdInfo != null ? adIdInfo.adId : null, this.adConfig.adUnitId, null);
        }
        this.listenerOwner.complete();
    }

    @Override
    public final void onReady(LoadPair loadPair) {
    }

    public AdEventReporter(Context context, AdConfig2 adConfig, AppSettings appSettings, SettingsStore settingsStore, ListenerOwner listenerOwner) {
        this.context = context;
        this.adConfig = adConfig;
        this.settings = appSettings;
        this.settingsStore = settingsStore;
        this.listenerOwner = listenerOwner;
    }
}
