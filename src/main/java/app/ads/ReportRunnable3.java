package app.ads;

import ads.internal.AdServices;
import app.binder.BinderWrapper;

public final class ReportRunnable3 implements Runnable {

    public final BinderWrapper wrapper;

    public ReportRunnable3(BinderWrapper binderWrapper) {
        this.wrapper = binderWrapper;
    }

    @Override
    public final void run() {
        BinderWrapper binderWrapper = this.wrapper;
        AdServices.instance.binderTracker.track(binderWrapper);
    }
}
