package app.ads;

import app.ads.bb3;
import app.ads.ra3;

public final class ServiceRegistryFactory implements ra3 {
    public final bb3<ServiceLocator> provider;

    public ServiceRegistryFactory(bb3<ServiceLocator> provider) {
        this.provider = provider;
    }

    @Override
    public final Object do__6() {
        return new ServiceRegistry(this.provider.do__6());
    }
}
