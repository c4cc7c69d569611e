package app.ads;

import ads.internal.AdServices;

public final class ConstantSupplier implements Supplier {
    public ConstantSupplier(ProviderSource source) {
    }

    @Override
    public final Object get() {
        return AdServices.INSTANCE.appState;
    }
}
