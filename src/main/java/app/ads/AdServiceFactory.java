/*
 * Provider that builds a new NavigationUrlTracker on each provide() call, from a Context and a
 * WebViewBridge drawn from its two injected providers.
 */
package app.ads;

import android.content.Context;

import ads.internal.NavigationUrlTracker;

public final class AdServiceFactory implements Provider2 {
    public final Provider2<Context> contextProvider;
    public final Provider2<WebViewBridge> settingsProvider;

    public AdServiceFactory(AdServiceModule adSlotStateModule, Provider2<Context> provider, Provider2<WebViewBridge> provider2) {
        this.contextProvider = provider;
        this.settingsProvider = provider2;
    }

    @Override
    public final Object provide() {
        // Both dependencies are fetched again on every call and nothing is cached, so callers
        // needing one tracker must keep the instance.
        Context context = this.contextProvider.provide();
        WebViewBridge iAdSettingsParcel = this.settingsProvider.provide();
        return new NavigationUrlTracker(context, iAdSettingsParcel);
    }
}
