package app.ads;

import android.content.Context;

public final class ContextProvider6 implements Config {
    public final Provider2<Context> contextProvider;

    public ContextProvider6(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object getConfig() {
        // The provider must be a ContextProvider3; any other Provider2 fails here with
        // ClassCastException.
        Context context = ((ContextProvider3) contextProvider).getContext();
        Config2 config = ConfigFactory.create(context);
        return config.getConfig();
    }
}
