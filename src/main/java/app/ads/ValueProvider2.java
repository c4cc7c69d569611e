package app.ads;

/**
 * Returns the registry's modules field as it stands at each provide().
 */
public final class ValueProvider2 implements Provider2 {
    public final ModuleRegistry delegate;

    public ValueProvider2(ModuleRegistry delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object provide() {
        return this.delegate.modules;
    }
}
