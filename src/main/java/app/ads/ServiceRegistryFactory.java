/*
 * Creates a new ServiceRegistry on each call, around a ServiceLocator taken from the wrapped
 * provider at that moment.
 */
package app.ads;

public final class ServiceRegistryFactory implements Provider2 {
    public final Provider2<ServiceLocator> provider;

    public ServiceRegistryFactory(Provider2<ServiceLocator> provider) {
        this.provider = provider;
    }

    @Override
    public final Object provide() {
        return new ServiceRegistry(this.provider.provide());
    }
}
