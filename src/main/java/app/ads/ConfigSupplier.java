/*
 * Provider that ignores its module argument and returns the cache store held by the shared ad
 * services instance.
 */
package app.ads;

import ads.internal.AdServices;

public final class ConfigSupplier implements Provider2 {
	public ConfigSupplier(ModuleSource module) {
	}

	@Override
	public final Object provide() {
		return AdServices.INSTANCE.cacheStore;
	}
}
