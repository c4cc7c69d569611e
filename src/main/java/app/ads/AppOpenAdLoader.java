package app.ads;

/**
 * Component provider for app open ads that also exposes the request loader component (the
 * per-request component's ad event dispatcher, as AppComponent4.getLoader() hands it out).
 */
public interface AppOpenAdLoader<AppOpenAd extends ServiceComponents> extends LoadResult<AppOpenAd> {
    AdEventDispatcher getLoader();
}
