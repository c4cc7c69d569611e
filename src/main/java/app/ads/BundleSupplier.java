/*
 * Supplies a Deferred Bundle callback. When the bundleLoadingDisabled flag is on, it returns an
 * already-completed Deferred holding null. Otherwise it maps the asset names loaded by the
 * AdsManager through BundleResultMapper.
 */
package app.ads;

import android.os.Bundle;

import java.util.concurrent.Executor;

import app.util.ThreadUtils;

public final class BundleSupplier
	implements AsyncSupplier<ValueCallback2<Bundle>> {

	public final Executor executor;
	public final AdsManager dataProvider;

	public BundleSupplier(final Executor executor, final AdsManager dataProvider) {
		this.executor = executor;
		this.dataProvider = dataProvider;
	}

	@Override
	public Deferred<ValueCallback2<Bundle>> get() {
		if (ServiceRegistry2.INSTANCE.tertiary
			.get(AdFlags.bundleLoadingDisabled).booleanValue()) {
			return ThreadUtils.immediateFuture(null);
		}
		// The mapping runs on the given executor once loadAssetNames completes.
		return ThreadUtils.transform(dataProvider.loadAssetNames(),
			BundleResultMapper.INSTANCE, executor);
	}
}
