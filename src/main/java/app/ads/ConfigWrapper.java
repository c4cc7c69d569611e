/*
 * Holds one cache listener as an immutable delegate.
 */
package app.ads;

public final class ConfigWrapper {
    public final CacheListener delegate;

    public ConfigWrapper(CacheListener listener) {
        this.delegate = listener;
    }
}
