package app.ads;

public final class EngineProvider implements Supplier {
	public EngineProvider(Provider2<TaskExecutor> backgroundExecutorProvider) {
	}

	@Override
	public final Object get() {
		TaskExecutor executor = TaskExecutors.defaultDispatcher;
		Logger2.ThreadUtils.verify(executor);
		return new SignalProvider(executor);
	}
}
