package app.ads;

/**
 * The running figures of a {@link RateLimitedQueue}: when it was last polled, how many polls it
 * had, how many entries it served and how many expired, and its {@link Counters}.
 */
public final class QueueStats {
    public long lastPollMillis;
    public int polls;
    public int served;
    public int expired;
    public final Counters counters = new Counters();

    /** Whether the queue has served an entry (was limited by it), and how many entries it dropped in all. */
    public static final class Counters {
        public boolean limited;
        public int total;
    }
}
