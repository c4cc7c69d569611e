/*
 * Provider that combines a gesture controller and an ad config, each from its own provider, into a
 * Scheduler.
 */
package app.ads;

public final class LoaderSuppliers implements Provider2 {
	public final Provider2<GestureController> loaderProvider;
	public final Provider2<AdConfig2> signalsProvider;

	public LoaderSuppliers(Provider2<GestureController> loaderProvider, Provider2<AdConfig2> signalsProvider) {
		this.loaderProvider = loaderProvider;
		this.signalsProvider = signalsProvider;
	}

	@Override
	public final Object provide() {
		// Both providers are queried on every call, loader first, and a new Scheduler is built
		// each time.
		GestureController loader = loaderProvider.provide();
		AdConfig2 signals = signalsProvider.provide();
		return new Scheduler(loader, signals);
	}
}
