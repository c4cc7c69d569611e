package api.internal;

import app.auth.StatusRecord;

/**
 * A telemetry record to log: records of one version are batched for delayMs, at most maxItems
 * to a batch; a delay of 0 logs it alone at once.
 */
public final class DelayedRecord {
    public final StatusRecord record;
    public final int version;
    public final long delayMs;
    public final int maxItems;

    public DelayedRecord(StatusRecord record, int version, long delayMs, int maxItems) {
        this.record = record;
        this.version = version;
        this.delayMs = delayMs;
        this.maxItems = maxItems;
    }
}
