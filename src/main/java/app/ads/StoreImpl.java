package app.ads;

import android.content.Context;

import ads.debug.AdLog;
import ads.debug.MarkerType;

/**
 * The JavaScript engine store (CacheStore.store): keeps one engine (a WebViewEngine loading the
 * store's page) and hands out references to it (call). The first call starts the engine; while it
 * loads every call gets a reference to it. Once an engine has loaded (EngineLoadListener) calls
 * get references to it; after a new engine failed to load (EngineLoadFailure) the next call starts
 * another one and meanwhile gets a reference to the current engine. An engine whose load failed is
 * never handed out again.
 */
public final class StoreImpl implements RpcService {
    /** State: the last new engine failed to load. */
    public static final int FAILED = 1;
    /** State: a new engine is loading. */
    public static final int LOADING = 2;

    public final Object lock = new Object();
    public final Context context;
    public final AppSettings settings;
    /** The URL of the engine's page. */
    public final String url;
    public final MarkerType<AdResponse> signalMarker;
    public final MarkerType<AdResponse> assetMarker;
    public JavascriptEngine currentEngine;
    /** 0 (loaded), FAILED or LOADING (EngineLoadListener sets 0, EngineLoadFailure FAILED). */
    public int pendingCount = FAILED;

    public StoreImpl(Context context, AppSettings settings, String url,
            MarkerType<AdResponse> signalMarker, MarkerType<AdResponse> assetMarker) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.settings = settings;
        this.url = url;
        this.signalMarker = signalMarker;
        this.assetMarker = assetMarker;
    }

    /** A new reference to the store's engine, ready once the engine has loaded. */
    @Override
    public final PendingCall call(Object options) {
        synchronized (lock) {
            if (currentEngine == null || currentEngine.getCount() == -1) {
                pendingCount = LOADING;
                currentEngine = newEngine();
                return currentEngine.newReference();
            }
            if (pendingCount == FAILED) {
                pendingCount = LOADING;
                newEngine();
            }
            return currentEngine.newReference();
        }
    }

    /** call under the name LazyFutureLoader uses. */
    public final PendingCall create(Object options) {
        return call(options);
    }

    /** Starts a new engine: the web view is made on the main thread and loads the store's page. */
    public final JavascriptEngine newEngine() {
        JavascriptEngine engine = new JavascriptEngine();
        // TaskExecutors.mainThreadDispatcher runs on the main thread (MainThreadExecutor).
        TaskExecutors.mainThreadDispatcher.execute(() -> {
            WebViewEngine webViewEngine;
            try {
                webViewEngine = new WebViewEngine(context, settings);
            } catch (WebViewInitException e) {
                AdLog.errorWithThrowable("Error creating webview.", e);
                engine.reject();
                return;
            }
            webViewEngine.setOnLoaded(() -> engine.future.set(webViewEngine));
            webViewEngine.loadUrl(url);
        });
        engine.addCallback(new EngineLoadListener(this, engine), new EngineLoadFailure(this, engine));
        return engine;
    }
}
