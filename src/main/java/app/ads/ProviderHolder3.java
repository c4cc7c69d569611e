package app.ads;

import java.util.Set;

public final class ProviderHolder3 implements Supplier {
    public final Provider2 providers;

    public ProviderHolder3(Provider2 provider2) {
        this.providers = provider2;
    }

    @Override
    public final Object get() {
        Set build = ((SetFactory) this.providers).build();
        return new ProviderSetHolder(build);
    }
}
