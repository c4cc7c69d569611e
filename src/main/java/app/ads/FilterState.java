package app.ads;

import ads.internal.AdServices;

/**
 * What one pass of an ad load keeps: the response pair it saw, the loaded result, and when the
 * pass began (wall clock, milliseconds).
 */
public final class FilterState<R, AdT> {
    public final long timestamp = AdServices.INSTANCE.threadPool.currentTimeMillis();
    public LoadPair event;
    public R result;
}
