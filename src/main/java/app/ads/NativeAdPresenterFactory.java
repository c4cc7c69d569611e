/*
 * Factory that builds a new NativeAdPresenterImpl on each provide call. A fresh value is fetched
 * from every one of its seven injected providers each time, so nothing is cached between calls.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class NativeAdPresenterFactory implements Provider2 {
    public final Provider2<AdSizeParcel> configProvider;
    public final Provider2<Context> contextProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<AdListener> storageProvider;
    public final Provider2<AppEventQueue> networkProvider;
    public final Provider2<AdListenerAdapter> loggerProvider;
    public final Provider2<AdRequestParams> requestParamsProvider;

    /**
     * Constructor arguments are stored in the same positional order in which provide passes them
     * to NativeAdPresenterImpl, whatever the field names suggest. For example, `storageProvider`
     * supplies the AdListener.
     */
    public NativeAdPresenterFactory(Provider2<Context> provider2, Provider2<Executor> provider22, Provider2<AdSizeParcel> provider23, Provider2<AdListener> provider24, Provider2<AppEventQueue> provider25, Provider2<AdListenerAdapter> provider26, Provider2<AdRequestParams> provider27) {
        this.contextProvider = provider2;
        this.executorProvider = provider22;
        this.configProvider = provider23;
        this.storageProvider = provider24;
        this.networkProvider = provider25;
        this.loggerProvider = provider26;
        this.requestParamsProvider = provider27;
    }

    @Override
    public final Object provide() {
        // Providers are read in a fixed order (context, executor, config, listener, queue,
        // logger, request params), which matters if any provider has side effects.
        Context provide = this.contextProvider.provide();
        Executor executor = this.executorProvider.provide();
        AdSizeParcel provide2 = this.configProvider.provide();
        AdListener listener = this.storageProvider.provide();
        AppEventQueue eventQueue = this.networkProvider.provide();
        // The logger and request-params providers are called inside the argument list, left to
        // right, after the event queue.
        return new NativeAdPresenterImpl(provide, executor, provide2, listener, eventQueue, this.loggerProvider.provide(), this.requestParamsProvider.provide());
    }
}
