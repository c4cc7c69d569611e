package app.ads;

import android.content.Context;

public final class ContextHolderProvider implements Provider2 {
    public final InstanceProvider<Context> contextProvider;

    public ContextHolderProvider(InstanceProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object provide() {
        // The cast assumes the provider is a ContextModule; any other InstanceProvider throws
        // ClassCastException.
        Context context = ((ContextModule) this.contextProvider).getContext();
        return new ContextHolder(context);
    }
}
