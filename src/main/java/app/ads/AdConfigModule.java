package app.ads;

/**
 * The request configuration as the request component's factories take it from its bundle
 * module (AdBundleProvider): the configuration the renderer put in the bundle holder before the
 * load. ConfigProvider4 reads it as adConfig(), RequestFactory as provideAdConfig(), ManagerFactory
 * as getConfig(), PlayerProvider as provideInstance().
 */
public final class AdConfigModule implements Provider2<AdConfig2> {
    public final AdBundleProvider module;

    public AdConfigModule(AdBundleProvider module) {
        this.module = module;
    }

    public final AdConfig2 adConfig() {
        return this.module.holder.adInfo;
    }

    public final AdConfig2 provideAdConfig() {
        return adConfig();
    }

    public final AdConfig2 getConfig() {
        return adConfig();
    }

    public final AdConfig2 provideInstance() {
        return adConfig();
    }

    @Override
    public final AdConfig2 provide() {
        return adConfig();
    }
}
