package app.ads;

public final class ProviderHolder implements Supplier {
    public final RequestComponent value;

    public ProviderHolder(RequestComponent component) {
        this.value = component;
    }

    @Override
    public final Object get() {
        // Returns the same component instance on every call.
        return this.value;
    }
}
