/*
 * Runs later against a ProgressivePeriod and reports it to the period's callback through
 * onFailure, unless the period has been released by then, in which case nothing happens.
 */
package app.ads;

public final class DeferredDispatchTask implements Runnable {
    public final ProgressivePeriod target;
    public DeferredDispatchTask(ProgressivePeriod period) {
        this.target = period;
    }
    @Override
    public final void run() {
        ProgressivePeriod period = this.target;
        if (!period.released) {
            AdCallback2 callback = period.callback;
            if (callback == null) {
                throw null;
            } else {
                callback.onFailure(period);
                return;
            }
        }
    }
}
