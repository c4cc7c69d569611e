/*
 * Provider that builds a new FutureAdapter around the publisher listener on every call, taking the
 * listener from its provider each time.
 */
package app.ads;

public final class ResultFactory2 implements Provider2 {

    public final Provider2<PublisherListener> provider;

    public ResultFactory2(ListenerModule module, Provider2<PublisherListener> provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object provide() {
        PublisherListener listener = this.provider.provide();
        // Results are always delivered on TaskExecutors.directDispatcher.
        return new FutureAdapter(listener, TaskExecutors.directDispatcher);
    }
}
