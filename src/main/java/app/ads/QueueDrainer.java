package app.ads;

/**
 * Hands every queued item of the target to its consumer until the queue is empty.
 */

public final class QueueDrainer implements Runnable {

    @Override
    public void run() {
        // Emptiness is checked again on every pass, so items queued by the consumer during the
        // loop are drained too.
        while (!this.target.queue.isEmpty()) {
            DrainTarget tracker = this.target;
            tracker.consumer.accept(tracker.queue.remove());
        }
    }

    public QueueDrainer(DrainTarget tracker) {
        this.target = tracker;
    }

    public final DrainTarget target;
}
