package app.ads;

import app.util.ThreadUtils;

/**
 * Builds a session bundle from the default executor, an asset loader and a provider pair.
 */
public final class SessionFactory implements Provider2<SessionBundle> {

	public final Provider2<AdAssetLoader> primaryProvider;
	public final Provider2<ProviderPair> secondaryProvider;

	public SessionFactory(Provider2<TaskExecutor> c, Provider2<AdAssetLoader> primaryProvider, Provider2<ProviderPair> secondaryProvider) {
		this.primaryProvider = primaryProvider;
		this.secondaryProvider = secondaryProvider;
	}

	@Override
	public final SessionBundle provide() {
		final TaskExecutor localTaskExecutor = TaskExecutors.defaultDispatcher;
		ThreadUtils.checkNotNull(localTaskExecutor);
		// Throws ClassCastException unless primaryProvider is an AdAssetLoaderFactory.
		final AdAssetLoader assetLoader = primaryProvider.provide();
		// The provider pair is built here with its own executor and asset loader.
		final ContextProvider pairFactory = (ContextProvider) secondaryProvider;
		// The pair gets the same default dispatcher as the bundle.
		final TaskExecutor pairExecutor = TaskExecutors.defaultDispatcher;
		ThreadUtils.checkNotNull(pairExecutor);
		// The pair's loader comes from the pair factory's own provider, so create() runs
		// separately for the bundle and for the pair.
		final AdAssetLoader pairLoader = pairFactory.xcProvider.provide();
		final ProviderPair pair = new ProviderPair(pairExecutor, pairLoader);
		return new SessionBundle(localTaskExecutor, assetLoader, pair);
	}
}
