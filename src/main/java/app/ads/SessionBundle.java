package app.ads;

/**
 * What SessionFactory builds for a native ad: the executor, the asset loader and the executor /
 * asset-loader pair it was made with, each kept as given.
 */
public final class SessionBundle {
    public final TaskExecutor executor;
    public final AdAssetLoader assetLoader;
    public final ProviderPair pair;

    public SessionBundle(TaskExecutor executor, AdAssetLoader assetLoader, ProviderPair pair) {
        this.executor = executor;
        this.assetLoader = assetLoader;
        this.pair = pair;
    }
}
