package app.ads;

import java.util.concurrent.TimeoutException;

import app.util.ThreadUtils;

/**
 * Fallback of the ad-response load's timeout (RetryingFetcher): a load that outlasts the timeout
 * fails with an ErrorCodeException4 wrapping the TimeoutException (the cause constructor, error
 * code 1), so the load's listeners see an ad error rather than a bare timeout.
 */
public final class TimeoutHandlers {
    public static final Filter<TimeoutException, Object> FALLBACK =
            exception -> ThreadUtils.immediateFailedFuture(
                    new ErrorCodeException4("Timed out waiting for the ad response.", exception));

    private TimeoutHandlers() {
    }
}
