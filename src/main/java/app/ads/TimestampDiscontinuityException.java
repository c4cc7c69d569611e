package app.ads;

/**
 * Thrown when the audio track has provided a spurious timestamp.
 */
public final class TimestampDiscontinuityException extends Exception {
    public TimestampDiscontinuityException(long actual, long expected) {
        // The message gives the expected value first, opposite to the argument order.
        super("Unexpected audio track timestamp discontinuity: expected " + expected + ", got "
            + actual);
    }
}
