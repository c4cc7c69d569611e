package app.ads;

/**
 * Supplies the registry given at construction, the same instance every call.
 */
public final class ValueHolder4 implements Supplier {
    public final ModuleRegistry registry;

    public ValueHolder4(final ModuleRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Object getValue() {
        return this.registry;
    }
}
