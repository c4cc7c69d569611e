package app.ads;

/**
 * The full-screen ad's load callback that AdEventDispatcher tells of a load (loaded, then load
 * finished) and of the impression: Cache.eventCallback and AppEventQueue.loadListener hold one.
 */
public interface AdLoadListener {
    void onLoaded();

    void onLoadFinished();

    void onImpression();
}
