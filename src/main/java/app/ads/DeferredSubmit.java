/*
 * Runnable that records message with its timestamp on the owner's sink, then delivers the owner's
 * string form to the same sink.
 */
package app.ads;

public final class DeferredSubmit implements Runnable {
    public final Request2 owner;
    public final String message;
    public final long timestamp;

    public DeferredSubmit(Request2 owner, String message, long timestamp) {
        this.owner = owner;
        this.message = message;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        owner.sink.record(message, timestamp);

        owner.sink.deliver(owner.toString());
    }
}
