package app.ads;

import java.util.Set;

/** Holds the set that ProviderHolder3 builds from its SetFactory. */
public final class ProviderSetHolder {
    public final Set providers;

    public ProviderSetHolder(Set providers) {
        this.providers = providers;
    }
}
