package app.ads;

import ads.debug.AdLog;

/**
 * Logs how the ad request of a {@link RetryingFetcher} ended, after any timeout fallback: the
 * response arrived, or the request failed (with its cause).
 */
public final class ResultLogger implements ResultHandler<Object> {
    public final RetryingFetcher fetcher;

    public ResultLogger(RetryingFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void onSuccess(Object result) {
        AdLog.verbose("Ad request response received.");
    }

    @Override
    public final void onFailure(Throwable t) {
        AdLog.verboseWithThrowable("Ad request failed.", t);
    }
}
