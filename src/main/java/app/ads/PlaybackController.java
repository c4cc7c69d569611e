/*
 * Contract for a media source driven by a player: Handler-bound listener and callback
 * registration, a per-callback attach, bind, detach and release lifecycle, and opening and closing
 * MediaPeriod sessions for a key.
 */
package app.ads;

import android.os.Handler;

public interface PlaybackController {
    void addCallback(Handler handler, Marker2 marker2);

    void addHandlerListener(Handler handler, LoadEventListener loadEventListener);

    void removeListener(LoadEventListener loadEventListener);

    void attach(ResultCallback6 resultCallback6);

    void bindRenderer(ResultCallback6 resultCallback6, SourceListener transferListener);

    void closeSession(MediaPeriod mediaPeriod);

    void detach(ResultCallback6 resultCallback6);

    Timeline getState();

    RequestKey getTimeline();

    boolean isReady();

    /**
     * Returns a MediaPeriod for the key; closeSession takes such a period back.
     */
    MediaPeriod openSession(Key2 key2, TokenBucket tokenBucket, long j);

    void prepare();

    void release(ResultCallback6 resultCallback6);

    void removeCallback(Marker2 marker2);
}
