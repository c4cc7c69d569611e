/*
 * Supplies a new RewardedRtbLoader on each provide call from the Context and ModelProvider that
 * its two providers return at that moment, so any sharing of those instances across calls is left
 * to the providers.
 */
package app.ads;

import android.content.Context;

public final class ContextConfigHolderFactory implements Provider2<RewardedRtbLoader> {
    public final Provider2<Context> contextProvider;
    public final Provider2<ModelProvider> configProvider;

    public ContextConfigHolderFactory(Provider2<Context> contextProvider, Provider2<ModelProvider> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final RewardedRtbLoader provide() {
        Context ctx = this.contextProvider.provide();
        ModelProvider config = this.configProvider.provide();
        return new RewardedRtbLoader(ctx, config);
    }
}
