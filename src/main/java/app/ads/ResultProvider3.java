/*
 * Provider that wraps a freshly provided event listener in a FutureAdapter; the ListenerSetFactory
 * module argument is accepted but not stored.
 */
package app.ads;

public final class ResultProvider3 implements Provider2 {
    public final Provider2<AdEventListener> resultProvider;

    public ResultProvider3(ListenerSetFactory module, Provider2<AdEventListener> adapter) {
        this.resultProvider = adapter;
    }

    @Override
    public final Object provide() {
        // Pairs each newly provided listener with the direct dispatcher.
        return new FutureAdapter<>(this.resultProvider.provide(), TaskExecutors.directDispatcher);
    }
}
