/*
 * Builds a new ReportHandler on each provide call from values taken from its stored providers. The
 * context and session-holder providers are cast to ContextFactory and SessionHolderFactory and
 * used through provideInstance, so a provider of another type makes provide throw
 * ClassCastException.
 */
package app.ads;

import android.content.Context;

import ads.internal.AdBundle;

import java.util.concurrent.Executor;

public final class ReportProvider implements Provider2 {
    public final Provider2<SessionHolder> appSettingsProvider;
    public final Provider2<Context> contextProvider;
    public final Provider2<AdListener2> adListenerProvider;
    public final Provider2<AnalyticsHub> analyticsHubProvider;
    public final Provider2<AsyncDispatcher> asyncDispatcherProvider;
    public final Provider2<Clock> clockProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<AdWebView2> adWebViewProvider;


    public ReportProvider(Provider2<Context> contextProvider, Provider2<Executor> executorProvider, Provider2<AnalyticsHub> analyticsHubProvider, Provider2<SessionHolder> appSettingsProvider, Provider2<AdBundle> adBundleProvider, Provider2<AdWebViewFactory> adWebViewFactoryProvider, Provider2<AdListener2> adListenerProvider, Provider2<AsyncDispatcher> asyncDispatcherProvider, Provider2<Clock> clockProvider, Provider2<AdWebView2> adWebViewProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.analyticsHubProvider = analyticsHubProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.adListenerProvider = adListenerProvider;
        this.asyncDispatcherProvider = asyncDispatcherProvider;
        this.clockProvider = clockProvider;
        this.adWebViewProvider = adWebViewProvider;
    }

    @Override
    public final Object provide() {
        // The bundle and web-view factory arguments are created fresh on every call, from
        // BundleFactory.create and a new AdWebViewFactory, rather than taken from a stored
        // provider.
        return new ReportHandler(((ContextFactory) this.contextProvider).provideInstance(), this.executorProvider.provide(), this.analyticsHubProvider.provide(), ((SessionHolderFactory) this.appSettingsProvider).provideInstance(), BundleFactory.create(), new AdWebViewFactory(), this.adListenerProvider.provide(), this.asyncDispatcherProvider.provide(), this.clockProvider.provide(), this.adWebViewProvider.provide());
    }
}
