package app.ads;

import java.util.concurrent.Executor;

public final class ExecutorFactory6 implements Supplier {

    public final Provider2<AdEventDispatcher> sourceProvider;
    
    public final Provider2<Executor> executorProvider;

    public ExecutorFactory6(Provider2<AdEventDispatcher> provider, Provider2<Executor> provider2) {
        this.sourceProvider = provider;
        this.executorProvider = provider2;
    }

    @Override
    public final Object get() {
        AdEventDispatcher dispatcher = this.sourceProvider.get();
        Executor executor = this.executorProvider.get();
        return new FutureAdapter<>(dispatcher, executor);
    }
}
