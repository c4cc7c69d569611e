/*
 * Supplies a new ClickListener on each provide call, built from the Context and the clickConfig of
 * the AdConfig2 that the two providers return at that moment, so any reuse of those instances is
 * up to the providers.
 */
package app.ads;

import android.content.Context;

public final class ContextConfigFactory implements Provider2<ClickListener> {
    public final Provider2<Context> contextProvider;
    public final Provider2<AdConfig2> configProvider;

    public ContextConfigFactory(ClickModule module, Provider2<Context> contextProvider, Provider2<AdConfig2> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final ClickListener provide() {
        Context ctx = contextProvider.provide();
        AdConfig2 config = configProvider.provide();

        return new ClickListener(ctx, config.clickConfig);
    }
}
