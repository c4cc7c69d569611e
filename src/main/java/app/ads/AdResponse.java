package app.ads;

/**
 * The JavaScript engine (a hidden web view running the ads' script page) as the engine store
 * holds it: it loads the page, hands out a session on it, and is destroyed when the store is done
 * with it. WebViewEngine is the one written; CacheStore's markers are typed by it.
 */
public interface AdResponse {
    /** Loads the engine's page. */
    void loadUrl(String url);

    /** A session on the engine's page: its subscriptions are recorded so they can be ended. */
    EventChannel getWebView();

    boolean isDestroyed();

    void destroy();
}
