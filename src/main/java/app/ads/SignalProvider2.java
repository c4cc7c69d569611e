package app.ads;

public final class SignalProvider2 implements Supplier {
    public final Provider2<Session> sessionProvider;

    public SignalProvider2(Provider2<Session> sessionProvider2, Provider2<TaskExecutor> taskExecutorProvider2) {
        sessionProvider = sessionProvider2;
    }

    @Override
    public final Object get() {
        Session session = sessionProvider.provide();
        TaskExecutor executor = TaskExecutors.defaultDispatcher;
        ThreadUtils.requireNonNull(executor);
        return new SessionWithExecutor<>(session, executor);
    }
}
