/*
 * Provider that returns the registry's moduleResult as it stands at each call, not at
 * construction.
 */
package app.ads;

public final class ValueSupplier7 implements Provider2 {
    public final ModuleRegistry source;

    @Override
    public final Object provide() {
        return this.source.moduleResult;
    }

    public ValueSupplier7(ModuleRegistry manager) {
        this.source = manager;
    }
}
