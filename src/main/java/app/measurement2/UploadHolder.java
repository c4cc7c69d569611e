package app.measurement2;

/**
 * When the measurement service uploads next: the upload interval of the configuration, counted
 * from the last upload.
 */
public final class UploadHolder extends Initializer {
    /** When the last upload ran (clock milliseconds); 0 before the first one. */
    public long lastUploadTime;

    public UploadHolder(MeasurementContext context) {
        super(context);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    /** Milliseconds until the next upload is due; 0 when it is due now. */
    public final long getDelay() {
        if (lastUploadTime == 0L) {
            return 0L;
        }
        long interval = (Long) ConfigKeys.minInterval.resolve(null);
        long next = lastUploadTime + interval;
        return Math.max(0L, next - getClock().currentTimeMillis());
    }
}
