/*
 * Contract for a sample source that can be reset, report whether it is ready, compute a bitrate
 * for a position and read samples into a growable buffer.
 */
package app.ads;

public interface MediaClockSource {
    void reset();

    int computeBitrate(long positionUs);

    int readSample(ResultHolder resultHolder, GrowableBuffer buffer, int flags);

    boolean isReady();
}
