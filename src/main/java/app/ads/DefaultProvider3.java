/*
 * Supplies a new ProcessRegistry on every provide call, so no instance is shared through it.
 */
package app.ads;

/**
 * Supplies a new {@link ProcessRegistry}.
 */
public final class DefaultProvider3 implements Provider2 {

    public DefaultProvider3(ProviderHolder newProvider) {
    }

    @Override
    public final Object provide() {
        return new ProcessRegistry();
    }
}
