package app.ads;

public final class ResultFactoryProvider implements Provider2 {
    /**
     * Only the ResultSource provider is kept by this factory.
     */
    public ResultFactoryProvider(ResultFactoryDependency resultFactoryDependency, Provider2<ResultSource> resultSourceProvider) {
        this.provider = resultSourceProvider;
    }

    public final Provider2<ResultSource> provider;

    @Override
    public final Object provide() {
        ResultSource buildGuide = provider.provide();
        // Each call wraps a freshly provided source together with the shared main-thread
        // dispatcher.
        return new FutureAdapter<>(buildGuide, TaskExecutors.mainThreadDispatcher);
    }
}
