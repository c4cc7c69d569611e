/*
 * Pauses an ad web view and returns a new session from the session provider, without using the
 * input passed to apply. When the cache provider is flagged protected, rendering is stopped before
 * the view is cleared and paused.
 */
package app.ads;

/**
 * Pauses the web view, stopping its rendering first for protected ads, and then
 * creates a session.
 */
public final class AdLifecycleTask implements Function {

    public final AdWebView activity;
    public final CacheProvider ad;
    public final SessionProvider7 result;

    public AdLifecycleTask(AdLifecycleState adLifeCycleState, AdWebView activity, CacheProvider ad, SessionProvider7 result) {
        this.activity = activity;
        this.ad = ad;
        this.result = result;
    }

    @Override
    public final Object apply(Object input) {
        AdWebView activity = this.activity;
        CacheProvider ad = this.ad;
        SessionProvider7 result = this.result;
        if (ad.isProtected) {
            activity.stopRendering();
        }
        // Clearing comes before onPause for protected and unprotected ads alike.
        activity.clearView();
        activity.onPause();

        return result.createSession();
    }
}
