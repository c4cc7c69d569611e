package app.ads;

import java.util.UUID;

/** Media time constants and conversions of the player (ExoPlayer's C). */
public final class MediaUtil {
    /** The unset time. */
    public static final long TIME_UNSET = -9223372036854775807L;

    /** The nil UUID: DRM scheme data with this key applies to every scheme. */
    public static final UUID UNKNOWN_KEY = new UUID(0L, 0L);

    private MediaUtil() {}

    /** Microseconds to milliseconds; the unset time and the end of source stay as they are. */
    public static long usToMs(long timeUs) {
        return (timeUs == TIME_UNSET || timeUs == Long.MIN_VALUE) ? timeUs : timeUs / 1000;
    }

    /** Milliseconds to microseconds; the unset time and the end of source stay as they are. */
    public static long msToUs(long timeMs) {
        return (timeMs == TIME_UNSET || timeMs == Long.MIN_VALUE) ? timeMs : timeMs * 1000;
    }
}
