package app.ads;

/**
 * One source of the ad request's signals: ProviderChain asks the sources named in the
 * SIGNAL_PROVIDER_IDS flag in turn (ProviderFallback), each answering the request with its
 * LoadPair, or failing so that the next one is asked.
 */
public interface SignalSource {
    Deferred<LoadPair> collect(ResponseEvent request);
}
