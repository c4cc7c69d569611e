/*
 * Provider that builds a ClickListener from a context and the click URL of an AdConfig2.
 */
package app.ads;

import android.content.Context;

public final class OverlayProvider implements Provider2<ClickListener> {
    public final Provider2<Context> contextProvider;
    public final Provider2<AdConfig2> configProvider;

    public OverlayProvider(ListenerSetFactory listenerSetFactory, Provider2<Context> provider2, Provider2<AdConfig2> provider22) {
        this.contextProvider = provider2;
        this.configProvider = provider22;
    }

    @Override // app.ads.Provider2
    public final ClickListener provide() {
        // The injected providers are cast to ContextSupplier and AdConfigProvider, so they must be
        // those types or this throws ClassCastException.
        Context context = ((ContextSupplier) this.contextProvider).getContext();
        AdConfig2 adConfig2 = ((AdConfigProvider) this.configProvider).getConfig();
        // Each call returns a new ClickListener built with the config's current clickUrl.
        return new ClickListener(context, adConfig2.clickUrl);
    }
}
