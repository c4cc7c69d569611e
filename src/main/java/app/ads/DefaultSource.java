package app.ads;

/**
 * Provider of the default task executor, handed to the factories that run their work on it.
 */
public interface DefaultSource extends Provider2<TaskExecutor> {
}
