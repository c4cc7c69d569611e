/*
 * Declares preparation, track selection, seeking, buffering queries and release for a renderer, on
 * top of BufferingStream's loading calls, with positions and times passed as long values.
 */
package app.ads;

/**
 * continueLoading and getNextLoadPositionUs override members of BufferingStream.
 */
public interface TrackRenderer extends BufferingStream {

    FloatingSet getFloatingSet();

    void prepare(Listener4 l, long time);

    long getSampleTimeUs(long time);

    void release();


    void setPosition(long startFrom);

    long getDurationUs();

    /**
     * Returns a long after applying the given selections; the arrays are passed side by side.
     */
    long selectTracks(
            TrackSelection[] selections,
            boolean[] force,
            MediaClockSource[] streams,
            boolean[] flags,
            long elapsedRealtimeUs);


    long getBufferedPosition();

    @Override
    boolean continueLoading(long positionUs);

    @Override
    long getNextLoadPositionUs();

}
