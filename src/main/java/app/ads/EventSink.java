/*
 * Declares callbacks for request, error, video output, switch, bitrate, rating and format events.
 * Each callback takes its data as arguments and returns nothing, so an implementer has no way to
 * pass a result back to the caller.
 */
package app.ads;

/**
 * An interface for event listeners.
 */
public interface EventSink {

    void onRequest(ScaleSpec mediaLoadData);

    void onError(Exception exception);

    void onWhile(VideoOutput surface);

    void onBreak(int ratingLevel, long mediaTimeMs);

    void onTry(VideoOutput videoOutput);

    void onNativeEvent(String id, long loadId, long throwable);

    void onSwitch(Object playbackParamsHolder, long outputPeriodIndex);

    void onNew(long elapsedMs, int initialBitrate);

    void onPrivateEvent(String errorCode);

    void onStrictEvent(TrackFormat format, MediaLoadData mediaLoadData);
}
