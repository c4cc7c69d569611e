/*
 * Provider that builds a new FutureAdapter on every call. It pairs the dispatcher and executor
 * that its two providers supply, resolving both again each time.
 */
package app.ads;

import java.util.concurrent.Executor;

public final class ExecutorFactory3 implements Provider2 {
    public final Provider2<AdEventDispatcher> adEventProvider;
    public final Provider2<Executor> executorProvider;

    public ExecutorFactory3(Provider2<AdEventDispatcher> provider, Provider2<Executor> provider2) {
        this.adEventProvider = provider;
        this.executorProvider = provider2;
    }

    @Override
    public final Object provide() {
        AdEventDispatcher dispatcher = this.adEventProvider.provide();
        Executor executor = this.executorProvider.provide();
        return new FutureAdapter(dispatcher, executor);
    }
}
