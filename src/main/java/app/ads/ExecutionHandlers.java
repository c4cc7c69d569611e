package app.ads;

import app.util.ThreadUtils;

import java.util.concurrent.ExecutionException;

/**
 * Fallbacks of the ad-response loads.
 */
public final class ExecutionHandlers {
    /** An execution failure goes on as the failure that caused it (the ExecutionException unwrapped). */
    public static final Filter<ExecutionException, Object> FALLBACK =
            exception -> ThreadUtils.immediateFailedFuture(exception.getCause());

    private ExecutionHandlers() {
    }
}
