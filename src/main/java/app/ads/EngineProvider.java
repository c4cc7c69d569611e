/*
 * Builds a new SignalProvider on each provide call from TaskExecutors.defaultDispatcher, after
 * checking that the dispatcher is non-null.
 */
package app.ads;

import app.util.ThreadUtils;

public final class EngineProvider implements Provider2 {
	public EngineProvider(Provider2<TaskExecutor> backgroundExecutorProvider) {
	}

	@Override
	public final Object provide() {
		TaskExecutor executor = TaskExecutors.defaultDispatcher;
		ThreadUtils.checkNotNull(executor);
		return new SignalProvider(executor);
	}
}
