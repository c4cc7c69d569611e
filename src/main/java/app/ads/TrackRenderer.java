package app.ads;

/**
 * requestLoading and getLoadPosition override members of TimeSource.
 */
public interface TrackRenderer extends TimeSource {

    FloatingSet getFloatingSet();

    void prepare(Listener4 l, long time);

    long getSampleTimeUs(long time);

    void release();


    void setPosition(long startFrom);

    long getDurationUs();

    /**
     * Returns a long, and the arrays are taken as passed.
     */
    long selectTracks(
            TrackSelection[] selections,
            boolean[] force,
            SampleStream[] streams,
            boolean[] flags,
            long elapsedRealtimeUs);


    long getBufferedPosition();

    @Override
    boolean requestLoading(long positionUs);

    @Override
    long getLoadPosition();

}
