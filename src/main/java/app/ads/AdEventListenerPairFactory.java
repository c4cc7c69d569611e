/*
 * Supplies a new FutureAdapter on each call, pairing a freshly provided AdEventListener with the
 * shared TaskExecutors default dispatcher.
 */
package app.ads;

import java.util.concurrent.Executor;

import app.util.ThreadUtils;

public final class AdEventListenerPairFactory implements Provider2 {
    public final Provider2<AdEventListener> provider;

    public AdEventListenerPairFactory(Provider2<AdEventListener> provider, Provider2<Executor> executorProvider) {
        this.provider = provider;
    }

    @Override
    public final Object provide() {
        AdEventListener listener = this.provider.provide();
        TaskExecutor executor = TaskExecutors.defaultDispatcher;
        // The dispatcher is checked for null before it is paired with the listener.
        ThreadUtils.checkNotNull(executor);
        return new FutureAdapter<>(listener, executor);
    }
}
