package app.ads;

/**
 * The seek map of a stream (SeekTable2, ConstantTimeSource): whether it can seek, the byte
 * position to read from for a time, and the stream's duration.
 */
public interface Clock {
    /** The byte position to start reading at for the given time, in microseconds. */
    long adjust(long timeUs);

    /** Whether the stream can be seeked. */
    boolean isReady();

    /** The duration of the stream in microseconds. */
    long now();
}
