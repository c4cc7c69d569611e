package app.ads;

import android.content.Context;

public final class ContextConfigHolderFactory implements Provider5<RewardedRtbLoader> {
    public final Provider2<Context> contextProvider;
    public final Provider2<ModelProvider> configProvider;

    public ContextConfigHolderFactory(Provider2<Context> contextProvider, Provider2<ModelProvider> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final RewardedRtbLoader get() {
        Context ctx = this.contextProvider.get();
        ModelProvider config = this.configProvider.get();
        return new RewardedRtbLoader(ctx, config);
    }
}
