/*
 * Provider that returns the shared app state from AdServices.INSTANCE on each call; it keeps
 * nothing from the module argument.
 */
package app.ads;

import ads.internal.AdServices;

public final class ConstantSupplier implements Provider2 {
    public ConstantSupplier(ModuleSource module) {
    }

    @Override
    public final Object provide() {
        return AdServices.INSTANCE.appState;
    }
}
