/*
 * Async fallback step that passes a caught error to the result handler and then completes with
 * null.
 */
package app.ads;

import app.util.ThreadUtils;

public final class FailureHandler implements Filter {
    public final ResultHandler subject;

    public FailureHandler(ResultHandler handler) {
        this.subject = handler;
    }

    @Override
    public final Deferred apply(Object obj) {
        // The input must be a Throwable; anything else throws ClassCastException.
        this.subject.onFailure((Throwable) obj);
        return ThreadUtils.immediateFuture(null);
    }
}
