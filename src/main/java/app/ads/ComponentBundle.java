/*
 * Holder that groups six collaborators (settings, loader, parser, cache, tracker and mediation
 * listener broadcaster) so they travel as one value. The constructor only stores the references it
 * receives.
 */
package app.ads;

public final class ComponentBundle {
    public final SettingsComponent settings;
    public final LoaderComponent loader;
    public final ParserComponent parser;
    public final CacheComponent cache;
    public final TrackerComponent tracker;
    public final MediationListenerBroadcaster broadcaster;

    public ComponentBundle(SettingsComponent settingsComponent, LoaderComponent loaderComponent, ParserComponent parserComponent, CacheComponent cacheComponent, TrackerComponent trackerComponent, MediationListenerBroadcaster mediationListenerBroadcaster) {
        this.settings = settingsComponent;
        this.loader = loaderComponent;
        this.parser = parserComponent;
        this.cache = cacheComponent;
        this.tracker = trackerComponent;
        this.broadcaster = mediationListenerBroadcaster;
    }
}
