/*
 * Supplies a new AdLoader on each provide call. Its five dependencies are pulled in turn from
 * providers that are fixed at construction. Whether any of those dependencies is shared or freshly
 * built is up to its own provider.
 */
package app.ads;

import android.content.Context;

public final class AdLoaderFactory implements Provider2 {
    public final Provider2<Context> contextProvider;
    public final Provider2<AdListener2> adListenerProvider;
    public final Provider2<ExecutorService2> executorServiceProvider;
    public final Provider2<RequestBuilder8> requestBuilderProvider;
    public final Provider2<AdWebView2> webViewProvider;

    public AdLoaderFactory(Provider2<Context> contextProvider, Provider2<AdListener2> adListenerProvider, Provider2<ExecutorService2> executorServiceProvider, Provider2<RequestBuilder8> requestBuilderProvider, Provider2<AdWebView2> webViewProvider) {
        this.contextProvider = contextProvider;
        this.adListenerProvider = adListenerProvider;
        this.executorServiceProvider = executorServiceProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.webViewProvider = webViewProvider;
    }

    @Override
    public final Object provide() {
        // The values are passed to the AdLoader constructor positionally, so this order has to
        // match that constructor's parameter order exactly.
        Context context = contextProvider.provide();
        AdListener2 createRequest = adListenerProvider.provide();
        ExecutorService2 errorMessage = executorServiceProvider.provide();
        RequestBuilder8 poolRegistrationRequestFactory = requestBuilderProvider.provide();
        AdWebView2 eventListener = webViewProvider.provide();
        return new AdLoader(context, createRequest, errorMessage, poolRegistrationRequestFactory, eventListener);
    }
}
