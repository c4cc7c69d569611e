package app.ads;

import android.content.Context;

/**
 * The ad loader that {@link AdLoaderFactory} builds from a context, ad listener, executor service,
 * request builder and web view.
 */
public final class AdLoader {
    public final Context context;
    public final AdListener2 adListener;
    public final ExecutorService2 executorService;
    public final RequestBuilder8 requestBuilder;
    public final AdWebView2 webView;

    public AdLoader(Context context, AdListener2 adListener, ExecutorService2 executorService, RequestBuilder8 requestBuilder, AdWebView2 webView) {
        this.context = context;
        this.adListener = adListener;
        this.executorService = executorService;
        this.requestBuilder = requestBuilder;
        this.webView = webView;
    }
}
