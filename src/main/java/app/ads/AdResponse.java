package app.ads;

/**
 * The JavaScript engine (a hidden web view running the ads' script page) as the engine store
 * holds it: it hands out a session on the page, and is destroyed when the store is done with it.
 * WebViewEngine is the one written; CacheStore's markers are typed by it.
 */
public interface AdResponse {
    /** A session on the engine's page: its subscriptions are recorded so they can be ended. */
    EventChannel getWebView();

    void destroy();
}
