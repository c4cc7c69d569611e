package app.ads;

/**
 * The fallback of an ad-request load that failed with LimitedSize: the request goes to the
 * response queue again, for the uid that made the call (as ContinuationFunction does for a retry).
 */
public final class UidErrorHandler implements Filter {
    public final ClientComponents fetcher;
    public final ResponseEvent request;
    public final int callingUid;

    public UidErrorHandler(ClientComponents fetcher, ResponseEvent request, int callingUid) {
        this.fetcher = fetcher;
        this.request = request;
        this.callingUid = callingUid;
    }

    @Override
    public final Deferred apply(Object failure) {
        return this.fetcher.provider.get().schedule(this.request, this.callingUid);
    }
}
