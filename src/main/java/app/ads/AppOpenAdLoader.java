package app.ads;

/**
 * Component provider for app open ads that also exposes the request loader component.
 */
public interface AppOpenAdLoader<AppOpenAd extends ServiceComponents> extends AdComponentProvider<AppOpenAd> {
    AdRequestComponent getLoader();
}
