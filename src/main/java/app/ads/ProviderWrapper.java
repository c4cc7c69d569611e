/*
 * Delegates provide() to a wrapped Resource provider, passing the result through
 * ThreadUtils.checkNotNull before returning it.
 */
package app.ads;

import app.util.ThreadUtils;

public final class ProviderWrapper implements Provider2 {

    public ProviderWrapper(JsonMetadataPair jsonContext, Provider2<Resource> provider) {
        this.provider = provider;
    }


    @Override
    public final Object provide() {
        Resource resource = provider.provide();
        ThreadUtils.checkNotNull(resource);
        return resource;
    }

    public final Provider2<Resource> provider;
}
