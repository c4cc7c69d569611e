/*
 * Provider that returns the same component it was built with on every call.
 */
package app.ads;

public final class ProviderHolder implements Provider2 {
    public final RequestComponent value;

    public ProviderHolder(RequestComponent component) {
        this.value = component;
    }

    @Override
    public final Object provide() {
        return this.value;
    }
}
