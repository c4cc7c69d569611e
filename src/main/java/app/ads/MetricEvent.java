package app.ads;

/** One timing point of an ad's metrics: when it happened, its label, and the point it follows. */
public final class MetricEvent {
    public final long time;
    public final String label;
    public final MetricEvent parent;

    public MetricEvent(long time, String label, MetricEvent parent) {
        this.time = time;
        this.label = label;
        this.parent = parent;
    }
}
