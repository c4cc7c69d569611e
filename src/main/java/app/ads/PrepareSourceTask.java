/*
 * Runnable that delivers a read event to a load listener with the dispatcher's window index and
 * media period id plus the given extras and result holder.
 */
package app.ads;

public final class PrepareSourceTask implements Runnable {
    public final LoadEventListener listener;
    public final ResultHolder3 mediaPeriod;
    public final ExtraParams holder;
    public final EventDispatcher2 owner;

    public PrepareSourceTask(EventDispatcher2 caller, LoadEventListener adVideoListener, ExtraParams piiHandler, ResultHolder3 adVideoCapabilities) {
        this.owner = caller;
        this.listener = adVideoListener;
        this.holder = piiHandler;
        this.mediaPeriod = adVideoCapabilities;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // windowIndex and mediaPeriodId are read from the dispatcher when run executes, not when
        // the task is built, so the listener sees the values current at that moment.
        EventDispatcher2 eventDispatcher2 = this.owner;
        LoadEventListener loadEventListener = this.listener;
        ExtraParams extraParams = this.holder;
        ResultHolder3 adVideoCapabilities = this.mediaPeriod;
        loadEventListener.onRead(eventDispatcher2.windowIndex, eventDispatcher2.mediaPeriodId, extraParams, adVideoCapabilities);
    }
}
