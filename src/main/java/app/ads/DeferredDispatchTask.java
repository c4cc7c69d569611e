package app.ads;

public final class DeferredDispatchTask implements Runnable {
    public final StreamingMediaPeriod target;
    public DeferredDispatchTask(StreamingMediaPeriod period) {
        this.target = period;
    }
    @Override
    public final void run() {
        StreamingMediaPeriod period = this.target;
        if (!period.released) {
            AdCallback2 callback = period.callback;
            if (callback == null) {
                throw null;
            } else {
                callback.onContinueLoadingRequested(period);
                return;
            }
        }
    }
}
