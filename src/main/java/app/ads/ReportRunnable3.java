/*
 * Runnable that, when run, finishes the session for its wrapped object through the shared
 * AdServices dispatcher.
 */
package app.ads;

import ads.internal.AdServices;

public final class ReportRunnable3 implements Runnable {

    public final ObjectWrapper wrapper;

    public ReportRunnable3(ObjectWrapper binderWrapper) {
        this.wrapper = binderWrapper;
    }

    @Override
    public final void run() {
        ObjectWrapper binderWrapper = this.wrapper;
        AdServices.INSTANCE.dispatcher.finishSession(binderWrapper);
    }
}
