/*
 * Provider that builds a new FutureAdapter around a freshly provided listener on each call; of the
 * constructor arguments only the listener provider is stored.
 */
package app.ads;

public final class AdapterProvider implements Provider2 {
    public final Provider2<AdRemoteListener> adapterProvider;

    public AdapterProvider(UUIDBuilder module, Provider2<AdRemoteListener> provider2) {
        this.adapterProvider = provider2;
    }

    @Override
    public final Object provide() {
        // Pairs each newly provided listener with the direct dispatcher.
        return new FutureAdapter<>(this.adapterProvider.provide(), TaskExecutors.directDispatcher);
    }
}
