/*
 * Builds a new AdBundleHolder from the config source by copying its context, ad info and extras.
 * provide and getBundleHolder do the same work; provide returns Object to fit the provider
 * interface.
 */
package app.ads;

public final class ConfigFactory2 implements Provider2 {
    public final AdConfigSource configSource;

    public ConfigFactory2(AdConfigSource adConfigSource) {
        this.configSource = adConfigSource;
    }

    @Override
    public final Object provide() {
        AdConfigSource adConfigSource = this.configSource;
        AdBundleHolder adBundleHolder = new AdBundleHolder();
        // Assignment copies references, so every holder shares the source's context, ad info and
        // extras objects.
        adBundleHolder.context = adConfigSource.context;
        adBundleHolder.adInfo = adConfigSource.adInfo;
        adBundleHolder.extras = adConfigSource.extras;
        return adBundleHolder;
    }

    public final AdBundleHolder getBundleHolder() {
        AdConfigSource adConfigSource = this.configSource;
        AdBundleHolder adBundleHolder = new AdBundleHolder();
        adBundleHolder.context = adConfigSource.context;
        adBundleHolder.adInfo = adConfigSource.adInfo;
        adBundleHolder.extras = adConfigSource.extras;
        return adBundleHolder;
    }
}
