/*
 * Provider that builds a new ConfigLoaderProvider on each provide call, passing it the Context
 * from the wrapped provider.
 */
package app.ads;

import android.content.Context;

public final class ContextProviderFactory3 implements Provider2 {
    public final Provider2<Context> contextProvider;

    public ContextProviderFactory3(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object provide() {
        return new ConfigLoaderProvider(this.contextProvider.provide());
    }
}
