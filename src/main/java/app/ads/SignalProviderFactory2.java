/*
 * Wraps each SignalListener from the delegate provider in a FutureAdapter that runs on the shared
 * default TaskExecutor.
 */
package app.ads;

import java.util.concurrent.Executor;

import app.util.ThreadUtils;

public final class SignalProviderFactory2 implements Provider2{
    public final Provider2<SignalListener> delegate;

    public SignalProviderFactory2(Provider2<SignalListener> signalProvider, Provider2<Executor> executorProvider) {
        this.delegate = signalProvider;
    }

    @Override
    public final Object provide() {
        SignalListener signalListener = delegate.provide();
        TaskExecutor signalExecutor = TaskExecutors.defaultDispatcher;
        // The static dispatcher goes through ThreadUtils.checkNotNull before it reaches the
        // adapter.
        ThreadUtils.checkNotNull(signalExecutor);
        return new FutureAdapter<>(signalListener, signalExecutor);
    }
}
