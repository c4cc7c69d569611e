/*
 * Each provide call asks all three providers afresh, so any reuse of the response, closer or image
 * list comes from those providers.
 */
package app.ads;

/**
 * Creates a new NativeAdData on every provide(), from the current response, closer and image list.
 */
public final class NativeAdDataFactory implements Provider2 {
    public final Provider2<AdResponse> requestProvider;
    public final Provider2<OnceCloser> dataProvider;
    public final Provider2<NativeImageList> signalProvider;

    public NativeAdDataFactory(Provider2<AdResponse> requestProvider, Provider2<OnceCloser> dataProvider, Provider2<NativeImageList> signalProvider) {
        this.requestProvider = requestProvider;
        this.dataProvider = dataProvider;
        this.signalProvider = signalProvider;
    }

    @Override
    public final Object provide() {
        // requestProvider must be an AdResponseProvider: it is cast and read with getResponse
        // rather than provide, so any other Provider2 fails with ClassCastException.
        AdResponse request = ((AdResponseProvider) this.requestProvider).getResponse();
        OnceCloser data = this.dataProvider.provide();
        NativeImageList connectivityProvider = this.signalProvider.provide();

        return new NativeAdData(request, data, connectivityProvider);
    }
}
