package app.ads;

import android.content.Context;

public final class ContextProviderFactory3 implements Supplier {
    public final Provider2<Context> contextProvider;

    public ContextProviderFactory3(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new ConfigLoaderProvider(((ContextProvider3) this.contextProvider).getContext());
    }
}
