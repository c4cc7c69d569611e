/*
 * Runnable that passes a value and its start and end times to the host's event sink, reading
 * host.sink when it runs rather than when it is created.
 */
package app.ads;

public final class ReportTask implements Runnable {
    public final String value;
    public final EventSource host;
    public final long start;
    public final long end;

    public ReportTask(EventSource host, String value, long start, long end) {
        this.host = host;
        this.value = value;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void run() {
        EventSink sink = this.host.sink;
        int version = BuildInfo.SDK_INT;
        sink.onNativeEvent(this.value, this.start, this.end);
    }
}
