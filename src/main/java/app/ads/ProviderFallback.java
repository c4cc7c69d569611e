package app.ads;

/**
 * When the signals so far failed, asks the next provider of the chain for the request's signals.
 */
public final class ProviderFallback implements Filter<ErrorCodeException4, LoadPair> {
    public final Provider2<SignalSource> provider;
    public final ResponseEvent request;

    public ProviderFallback(Provider2<SignalSource> provider, ResponseEvent request) {
        this.provider = provider;
        this.request = request;
    }

    @Override
    public final Deferred<LoadPair> apply(ErrorCodeException4 failure) {
        return this.provider.provide().collect(this.request);
    }
}
