package app.ads;

import android.os.Bundle;

import java.util.concurrent.Executor;

import logger.ThreadUtils;

public final class BundleSupplier
	implements AsyncLoader<BundleWriter<Bundle>> {

	public final Executor executor;
	public final AdsManager dataProvider;

	public BundleSupplier(final Executor executor, final AdsManager dataProvider) {
		this.executor = executor;
		this.dataProvider = dataProvider;
	}

	@Override
	public Deferred<BundleWriter<Bundle>> get() {
		if (ServiceRegistry2.INSTANCE.tertiary
			.get(AdFlags.bundleLoadingDisabled).booleanValue()) {
			return ThreadUtils.immediate(null);
		}
		return ThreadUtils.transform(dataProvider.loadAssetNames(),
			BundleResultMapper.INSTANCE, executor);
	}
}
