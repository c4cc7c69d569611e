/*
 * Provider2 that returns the ModuleRegistry given at construction on every provide call.
 */
package app.ads;

public final class ValueHolder4 implements Provider2 {
    public final ModuleRegistry registry;

    public ValueHolder4(final ModuleRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Object provide() {
        return this.registry;
    }
}
