/*
 * Provider that returns the activities field of the wrapped ModuleRegistry on each call.
 */
package app.ads;

public final class ValueProvider implements Provider2 {
    public final ModuleRegistry delegate;

    public ValueProvider(ModuleRegistry module) {
        delegate = module;
    }

    @Override
    public Object provide() {
        return delegate.activities;
    }
}
