package app.ads;

public final class ResultProvider3 implements InstanceFactory {
    public final Provider2<AdEventListener> resultProvider;

    public ResultProvider3(ListenerSetFactory module, Provider2<AdEventListener> adapter) {
        this.resultProvider = adapter;
    }

    @Override
    public final Object get() {
        // Pairs each newly provided listener with the main dispatcher.
        return new FutureAdapter<>(this.resultProvider.get(), TaskExecutors.mainDispatcher);
    }
}
