package app.ads;

import app.common.ThreadUtils;

import java.util.concurrent.Executor;

public final class ValueProviderFactory implements Provider5 {
    public final Provider2<ActiveViewTracker> valueProvider;

    public ValueProviderFactory(Provider2<ActiveViewTracker> valueProvider, Provider2<Executor> executorProvider) {
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object get() {
        ActiveViewTracker valConfig = this.valueProvider.get();

        // Always pairs the tracker with the shared default dispatcher, which must be provided
        // before the pair is built.
        TaskExecutor executor = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkProvided(executor);

        return new Pair2<>(valConfig, executor);
    }
}
