package app.ads;

/**
 * An asset loader together with the executor its work runs on ({@link ContextProvider} makes
 * one for a session).
 */
public final class ProviderPair {
    public final TaskExecutor executor;
    public final AdAssetLoader loader;

    public ProviderPair(TaskExecutor executor, AdAssetLoader loader) {
        this.executor = executor;
        this.loader = loader;
    }
}
