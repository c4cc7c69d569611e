package app.ads;

import java.util.Queue;

/**
 * A queue and the consumer its items go to; QueueDrainer hands every queued item to the consumer
 * until the queue is empty.
 */
public final class DrainTarget {
    public final Queue queue;
    public final ValueCallback2 consumer;

    public DrainTarget(Queue queue, ValueCallback2 consumer) {
        this.queue = queue;
        this.consumer = consumer;
    }
}
