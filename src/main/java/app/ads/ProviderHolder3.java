/*
 * Provider that builds a set from the injected SetFactory on each call and wraps it in a new
 * ProviderSetHolder; any other provider type fails the cast.
 */
package app.ads;

import java.util.Set;

public final class ProviderHolder3 implements Provider2 {
    public final Provider2 providers;

    public ProviderHolder3(Provider2 provider2) {
        this.providers = provider2;
    }

    @Override
    public final Object provide() {
        Set build = ((SetFactory) this.providers).provide();
        return new ProviderSetHolder(build);
    }
}
