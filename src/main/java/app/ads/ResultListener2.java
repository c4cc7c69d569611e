package app.ads;

/**
 * Tells a {@link VideoFrameReleaseHelper2} the default display's refresh rate (ExoPlayer's
 * DisplayHelper): onResult starts reporting to the given holder's helper, release stops it.
 */
public interface ResultListener2 {
    void onResult(ReleaseHelperHolder holder);

    void release();
}
