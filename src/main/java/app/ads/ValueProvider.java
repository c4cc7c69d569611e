package app.ads;

public final class ValueProvider implements Supplier {
    public final ModuleRegistry delegate;

    public ValueProvider(ModuleRegistry module) {
        delegate = module;
    }

    @Override
    public Object get() {
        return delegate.activities;
    }
}
