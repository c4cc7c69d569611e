/*
 * A provider that pairs a freshly provided Session with the default task dispatcher in a new
 * FutureAdapter.
 */
package app.ads;

import app.util.ThreadUtils;

public final class SignalProvider2 implements Provider2 {
    public final Provider2<Session> sessionProvider;

    public SignalProvider2(Provider2<Session> sessionProvider2, Provider2<TaskExecutor> taskExecutorProvider2) {
        sessionProvider = sessionProvider2;
    }

    @Override
    public final Object provide() {
        Session session = sessionProvider.provide();
        TaskExecutor executor = TaskExecutors.defaultDispatcher;
        // The dispatcher is checked to be non-null before it is given to the adapter.
        ThreadUtils.checkNotNull(executor);
        return new FutureAdapter<>(session, executor);
    }
}
