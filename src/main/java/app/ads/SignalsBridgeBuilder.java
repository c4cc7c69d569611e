package app.ads;

import android.content.Context;

import ads.internal.AdBundle;

import java.util.concurrent.Executor;

/**
 * What a SignalsBridge is built from (its constructor copies each field). The first commit's
 * SignalsBuilder is another class (the SignalsSettings message builder); the module that fills
 * these fields is not in the first commit.
 */
public final class SignalsBridgeBuilder {
    public Context context;
    public Executor executor;
    public AnalyticsHub settings;
    public AppSettings config;
    public AdBundle listenerHub;
    public AdListener2 logger;
    public AsyncDispatcher storage;
    public RequestBuilder8 scheduler;
    public AdWebView2 sessionStore;
}
