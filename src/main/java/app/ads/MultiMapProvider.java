/*
 * Provider that assembles an AdLoaderRegistry from three loader maps, the event-bus provider and
 * ad metadata. The maps and metadata are resolved on each provide call, while the event-bus
 * provider is passed on unresolved.
 */
package app.ads;

import java.util.Map;

public final class MultiMapProvider implements Provider2 {
    public final Provider2<Map<String, AdLoader6<AdPresenter>>> rewardedMaps;
    public final Provider2<Map<String, AdLoader6<NativeAdPresenter>>> interstitialMaps;
    public final Provider2<Map<String, NativeAdLoader<NativeAdPresenter>>> nativeMaps;
    public final Provider2<AdLoaderFactory2<LoadedAd>> eventBus;
    public final Provider2<AdMetadata> settings;

    public MultiMapProvider(Provider2<Map<String, AdLoader6<AdPresenter>>> rewardedMaps, Provider2<Map<String, AdLoader6<NativeAdPresenter>>> interstitialMaps, Provider2<Map<String, NativeAdLoader<NativeAdPresenter>>> nativeMaps, Provider2<AdLoaderFactory2<LoadedAd>> eventBus, Provider2<AdMetadata> settings) {
        this.rewardedMaps = rewardedMaps;
        this.interstitialMaps = interstitialMaps;
        this.nativeMaps = nativeMaps;
        this.eventBus = eventBus;
        this.settings = settings;
    }

    @Override
    public final Object provide() {
        // The casts require the map providers to be MapFactory instances and the settings provider
        // an AdSettings; any other implementation throws ClassCastException here.
        return new AdLoaderRegistry(((MapFactory) this.rewardedMaps).get(), ((MapFactory) this.interstitialMaps).get(), ((MapFactory) this.nativeMaps).get(), this.eventBus, ((AdSettings) this.settings).getMetadata());
    }
}
