package app.ads;

import java.util.List;

/**
 * A timestamp with a list of entries.
 */
public final class TimestampedEntries {
    public final long timestamp;
    public final List<LookupKey> entries;

    public TimestampedEntries(long token, List<LookupKey> list) {
        this.timestamp = token;
        this.entries = list;
    }
}
