package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * What NativeAdPresenterFactory builds on every provide(): the context, executor, ad size, ad
 * listener, app event queue, listener adapter and request parameters it was made with. No caller
 * in the tree reads a member of it.
 */
public final class NativeAdPresenterImpl {
    public final Context context;
    public final Executor executor;
    public final AdSizeParcel adSize;
    public final AdListener adListener;
    public final AppEventQueue eventQueue;
    public final AdListenerAdapter listenerAdapter;
    public final AdRequestParams requestParams;

    public NativeAdPresenterImpl(Context context, Executor executor, AdSizeParcel adSize, AdListener adListener,
            AppEventQueue eventQueue, AdListenerAdapter listenerAdapter, AdRequestParams requestParams) {
        this.context = context;
        this.executor = executor;
        this.adSize = adSize;
        this.adListener = adListener;
        this.eventQueue = eventQueue;
        this.listenerAdapter = listenerAdapter;
        this.requestParams = requestParams;
    }
}
