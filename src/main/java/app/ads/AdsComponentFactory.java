/*
 * Builds the ad-loading dependency graph for one app module, context and app id, wiring providers
 * so each later one receives the earlier ones as inputs. The order of assignments in the
 * constructor matters: adLoader, signalsProvider and contextProvider must exist before adRequest;
 * adRequest before adSignals; appId and adRequest before adsProvider. Every provider except
 * context, appId and adLoader is wrapped with ScopedProvider.scoped.
 */
package app.ads;

import android.content.Context;

public final class AdsComponentFactory {
    public final Provider2<AdsService> adsProvider;
    public final Provider2<String> appId;
    public final Provider2<Context> context;
    public final AppModule module;
    public final Provider2<AdSignals> adSignals;
    public final Provider2<RequestLoader<LoadRequest, LoadResult>> adLoader;
    public final Provider2<Cache> signalsProvider;
    public final Provider2<AdContext> contextProvider;
    public final Provider2<RewardedVideoLoader> adRequest;

    public AdsComponentFactory(AppModule module, Context context, String appId) {
        this.module = module;
        // Context and appId are wrapped as constant providers so other factories can take them
        // like any other dependency; appId uses ofNullable, context uses of.
        this.context = ValueHolder3.of(context);
        Provider2<ResetHandler> resetHandler = module.resetHandlerProvider;
        Provider2<LoaderRegistry> loaderRegistry = module.loaderRegistryProvider;
        // adLoader is the one factory built here without ScopedProvider.scoped, and it is fed to
        // the rewarded video loader below.
        this.adLoader = new AdLoaderFactory(this.context,
                resetHandler,
                loaderRegistry);
        this.signalsProvider = ScopedProvider.scoped(new CacheFactory(this.module.resetHandlerProvider));
        this.contextProvider = ScopedProvider.scoped(Defaults4.INSTANCE);
        // Must run after adLoader, signalsProvider and contextProvider are assigned, since it
        // reads those fields; a null field here would be captured.
        this.adRequest = ScopedProvider.scoped(new RewardedVideoLoaderFactory(this.context,
                this.module.executorProvider,
                this.module.monitorProvider,
                this.adLoader,
                this.signalsProvider, Constants4.INSTANCE,
                this.contextProvider));
        this.adSignals = ScopedProvider.scoped(new AdSignalsFactory(this.adRequest,
                this.signalsProvider,
                this.contextProvider));
        this.appId = ValueHolder3.ofNullable(appId);
        // Built last because it depends on appId, adRequest, context, signalsProvider and
        // contextProvider.
        this.adsProvider = ScopedProvider.scoped(
                new ContextProviderFactory4(this.appId,
                        this.adRequest,
                        this.context,
                        this.signalsProvider,
                        this.contextProvider));
    }
}
