package app.ads;

/**
 * Supplies a new {@link ProcessRegistry}.
 */
public final class DefaultProvider3 implements Supplier {

    public DefaultProvider3(ProviderHolder newProvider) {
    }

    @Override
    public final Object get() {
        return new ProcessRegistry();
    }
}
