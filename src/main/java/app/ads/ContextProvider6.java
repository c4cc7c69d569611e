/*
 * Builds a configuration afresh on each getConfig call. It takes a Context from the provider,
 * passes it to ConfigFactory.create and returns that object's getConfig result, caching nothing
 * between calls.
 */
package app.ads;

import android.content.Context;

public final class ContextProvider6 implements Config {
    public final Provider2<Context> contextProvider;

    public ContextProvider6(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object getConfig() {
        Context context = contextProvider.provide();
        Config2 config = ConfigFactory.create(context);
        return config.getConfig();
    }
}
