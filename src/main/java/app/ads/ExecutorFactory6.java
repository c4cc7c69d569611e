/*
 * Provider that pairs an AdEventDispatcher with an Executor in a FutureAdapter; each provide call
 * asks both providers again, so the result follows whatever they supply at that moment.
 */
package app.ads;

import java.util.concurrent.Executor;

public final class ExecutorFactory6 implements Provider2 {

    public final Provider2<AdEventDispatcher> sourceProvider;
    
    public final Provider2<Executor> executorProvider;

    public ExecutorFactory6(Provider2<AdEventDispatcher> provider, Provider2<Executor> provider2) {
        this.sourceProvider = provider;
        this.executorProvider = provider2;
    }

    @Override
    public final Object provide() {
        AdEventDispatcher dispatcher = this.sourceProvider.provide();
        Executor executor = this.executorProvider.provide();
        return new FutureAdapter<>(dispatcher, executor);
    }
}
