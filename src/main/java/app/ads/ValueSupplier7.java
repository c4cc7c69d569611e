package app.ads;

public final class ValueSupplier7 implements Supplier {
    public final ModuleRegistry source;

    @Override
    public final Object get() {
        return this.source.moduleResult;
    }

    public ValueSupplier7(ModuleRegistry manager) {
        this.source = manager;
    }
}
