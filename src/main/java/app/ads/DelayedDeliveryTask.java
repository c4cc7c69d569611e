/*
 * Runnable that hands one stored RequestHolder2 to the delivery handler of a DelayedDeliveryHost
 * on whichever thread runs it.
 */
package app.ads;

public final class DelayedDeliveryTask implements Runnable {
    public final RequestHolder2 holder;
    public final DelayedDeliveryHost host;

    public DelayedDeliveryTask(DelayedDeliveryHost delayedDeliveryHost, RequestHolder2 requestHolder) {
        this.host = delayedDeliveryHost;
        this.holder = requestHolder;
    }

    @Override
    public final void run() {
        DelayedDeliveryHost delayedDeliveryHost = this.host;
        RequestHolder2 requestHolder2 = this.holder;
        // The target is read from the host when run is called, not when the task is built, so a
        // target swapped in between is the one used.
        DeliveryTarget deliveryTarget = delayedDeliveryHost.deliveryTarget;
        deliveryTarget.handler.deliver(requestHolder2);
    }
}
