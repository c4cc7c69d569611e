/*
 * Runnable that, when run, passes the value and timestamp captured at construction to the owner's
 * sink through onBreak.
 */
package app.ads;

public final class DeliverEventTask
implements Runnable {
    public final EventSource owner;
    public final int value;
    public final long timestamp;

    public DeliverEventTask(EventSource owner, int value, long timestamp) {
        this.owner = owner;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // The sink is read at run time rather than at construction, so a sink replaced in between
        // is the one called.
        EventSink listener = this.owner.sink;
        int sdkVersion = BuildInfo.SDK_INT;
        listener.onBreak(this.value, this.timestamp);
    }
}
