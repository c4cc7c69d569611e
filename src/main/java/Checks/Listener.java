package Checks;

/** The clock of the ads code: wall time, time since boot and a fine timer. */
public interface Listener {
    /** Wall-clock time in milliseconds since the epoch. */
    long currentTimeMillis();

    /** Milliseconds since boot, sleep included; not changed by setting the wall clock. */
    long elapsedRealtime();

    /** A fine timer for measuring durations, in nanoseconds. */
    long nanoTime();
}
