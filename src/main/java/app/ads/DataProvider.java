package app.ads;

public final class DataProvider implements Supplier {
    public final ModuleRegistry data;

    @Override
    public final Object get() {
        return this.data.modules;
    }

    public DataProvider(ModuleRegistry moduleRegistry) {
        this.data = moduleRegistry;
    }
}
