/*
 * Provider that returns the registry's modules field, read again on every call.
 */
package app.ads;

public final class DataProvider implements Provider2 {
    public final ModuleRegistry data;

    @Override
    public final Object provide() {
        return this.data.modules;
    }

    public DataProvider(ModuleRegistry moduleRegistry) {
        this.data = moduleRegistry;
    }
}
