package app.ads;

/** A media loader that keeps loading ahead of the playback position while asked to. */
public interface BufferingStream {
    /** Position up to which data is buffered, or Long.MIN_VALUE when all of it is. */
    long getBufferedPositionUs();

    /** Position the next load would start at, or Long.MIN_VALUE when loading is finished. */
    long getNextLoadPositionUs();

    /** Asks for more data up to past positionUs; true if a load was started or is running. */
    boolean continueLoading(long positionUs);

    boolean isLoading();

    /** Lets the loader drop buffered data it no longer needs at positionUs. */
    void reevaluateBuffer(long positionUs);
}
