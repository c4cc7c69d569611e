package app.ads;

/**
 * The shared provider of the background executor that the component's factories take first
 * (EngineProvider names it backgroundExecutorProvider and, inlined, reads
 * TaskExecutors.defaultDispatcher): it hands out that one executor on every call.
 */
public final class NoOpProviders implements Provider2<TaskExecutor> {
    public static final NoOpProviders INSTANCE = new NoOpProviders();

    private NoOpProviders() {
    }

    @Override
    public final TaskExecutor provide() {
        return TaskExecutors.defaultDispatcher;
    }
}
