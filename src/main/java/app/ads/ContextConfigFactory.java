package app.ads;

import android.content.Context;

public final class ContextConfigFactory implements Provider5<ClickListener> {
    public final Provider2<Context> contextProvider;
    public final Provider2<AdConfig2> configProvider;

    public ContextConfigFactory(ClickModule module, Provider2<Context> contextProvider, Provider2<AdConfig2> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final ClickListener get() {
        // These casts require the concrete factory types; any other Provider2 passed to the
        // constructor fails here with ClassCastException.
        Context ctx = ((AppContextFactory) contextProvider).provideContext();
        AdConfig2 config = ((AdConfigFactory) configProvider).provideConfig();

        return new ClickListener(ctx, config.clickConfig);
    }
}
