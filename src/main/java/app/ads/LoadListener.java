package app.ads;

/**
 * Told when an ad has loaded.
 */
public interface LoadListener {
    void onAdLoaded();
}
