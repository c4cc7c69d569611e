package app.ads;

import android.content.Context;

import ads.debug.SettingsStore;

/**
 * What EngineProvider2 builds on each call: the context, the settings store and the analytics
 * bridge, kept as given. No caller in the tree reads a member of it.
 */
public final class Engine {
    public final Context context;
    public final SettingsStore settings;
    public final AnalyticsBridge client;

    public Engine(Context context, SettingsStore settings, AnalyticsBridge client) {
        this.context = context;
        this.settings = settings;
        this.client = client;
    }
}
