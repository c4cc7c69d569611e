/*
 * Each provide call builds a new ConfigWrapper2 from a timestamp and returns it inside a new
 * FutureAdapter, paired with the shared default TaskExecutor.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.concurrent.Executor;

public final class ExecutorProvider5 implements Provider2 {

    public final Provider2<ConfigWrapper2> configProvider;

    public ExecutorProvider5(Provider2<ConfigWrapper2> configProvider, Provider2<Executor> executorProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final Object provide() {
        // The cast needs configProvider to be a DependencyProvider at runtime; any other Provider2
        // makes provide throw ClassCastException.
        DependencyProvider configCreator = (DependencyProvider) configProvider;
        TimestampHolder timestamp = configCreator.timestampProvider.provide();
        ConfigWrapper2 wrapper = new ConfigWrapper2(timestamp);
        TaskExecutor executor = TaskExecutors.defaultDispatcher;
        // The shared dispatcher is checked for null before the adapter is built around it.
        ThreadUtils.checkNotNull(executor);
        FutureAdapter<ConfigWrapper2> task = new FutureAdapter<>(wrapper, executor);
        return task;
    }
}
