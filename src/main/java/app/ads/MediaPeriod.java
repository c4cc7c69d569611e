package app.ads;

/**
 * A loadable part of a media source: prepared through a callback, then tracks are selected,
 * read and seeked. The callback ({@link AdCallback2}) hears onSuccess when the period is
 * prepared and onFailure when it asks to be given the chance to continue loading.
 */
public interface MediaPeriod extends BufferingStream {
    void prepare(AdCallback2 callback, long positionUs);

    void maybeThrowPrepareError();

    FloatingSet getTrackGroups();

    long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, MediaClockSource[] streams,
                      boolean[] streamResetFlags, long positionUs);

    void discardBuffer(long positionUs, boolean toKeyframe);

    long readDiscontinuity();

    long seekToUs(long positionUs);

    long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    boolean continueLoading(long positionUs);

    boolean isLoading();

    void reevaluateBuffer(long positionUs);
}
