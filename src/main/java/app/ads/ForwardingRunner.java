/*
 * Forwards an ad click to every listener registered on the tracker's event logger.
 */
package app.ads;

public final class ForwardingRunner implements Callback2 {
    public final ActiveViewTracker task;

    @Override
    public void onAdClicked() {
        this.task.eventLogger.notifyListeners(Callback2::onAdClicked);
    }

    public ForwardingRunner(ActiveViewTracker task) {
        this.task = task;
    }
}
