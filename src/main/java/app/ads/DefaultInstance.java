package app.ads;

/**
 * Stateless; use the shared INSTANCE rather than constructing new ones.
 */
public final class DefaultInstance implements DefaultSource {

    public static final DefaultInstance INSTANCE =
            new DefaultInstance();

    /** The default dispatcher of the ads code. */
    @Override
    public final TaskExecutor provide() {
        return TaskExecutors.defaultDispatcher;
    }
}
