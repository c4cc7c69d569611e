package app.ads;

import ads.internal.AdServices;

public final class ConfigSupplier implements Supplier {
	public ConfigSupplier(ModuleSource module) {
	}

	@Override
	public final Object get() {
		return AdServices.INSTANCE.cacheStore;
	}
}
