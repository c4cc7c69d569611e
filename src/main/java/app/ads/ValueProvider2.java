package app.ads;

/**
 * Returns the registry's modules field as it stands at each get().
 */
public final class ValueProvider2 implements Supplier {
    public final ModuleRegistry delegate;

    public ValueProvider2(ModuleRegistry delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return this.delegate.modules;
    }
}
