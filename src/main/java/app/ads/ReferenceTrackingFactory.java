/*
 * Creates tracked data sources configured from the parent's player settings. Each source is
 * recorded in the parent's open sources through a weak reference, so that list does not keep it
 * reachable.
 */
package app.ads;

import java.lang.ref.WeakReference;

public final class ReferenceTrackingFactory
implements SourceFactory {
    public final CacheListener parent;
    public final String name;
    public final boolean enabled;

    public ReferenceTrackingFactory(CacheListener cacheListener, String string2, boolean bl) {
        this.parent = cacheListener;
        this.name = string2;
        this.enabled = bl;
    }

    @Override
    public final DataSource2 createDataSource() {
        CacheListener cacheListener = this.parent;
        String string2 = this.name;
        boolean bl = this.enabled;
        // The parent is attached as listener only when enabled, but its settings and source list
        // are used either way.
        CacheListener listener = bl ? cacheListener : null;
        PlayerSettings settings = cacheListener.settings;
        TrackedDataSource source = new TrackedDataSource(string2, listener, settings.connectTimeout, settings.readTimeout, settings.maxRetries);
        cacheListener.openSources.add(new WeakReference<>(source));
        return source;
    }
}
