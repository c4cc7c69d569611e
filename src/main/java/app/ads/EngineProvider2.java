/*
 * Factory that builds a new Engine on each provide() call. It first asks the context, settings and
 * analytics providers for their values, in that order.
 */
package app.ads;

import android.content.Context;

import ads.debug.SettingsStore;

public final class EngineProvider2 implements Provider2 {
    public final Provider2<Context> contextProvider;
    public final Provider2<SettingsStore> settingsProvider;
    public final Provider2<AnalyticsBridge> clientProvider;

    public EngineProvider2(Provider2<Context> contextProvider, Provider2<SettingsStore> settingsProvider, Provider2<AnalyticsBridge> clientProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object provide() {
        // Nothing is cached here, so two calls return two separate Engine instances, each built
        // from whatever the providers return at that moment.
        return new Engine(this.contextProvider.provide(), this.settingsProvider.provide(), this.clientProvider.provide());
    }
}
