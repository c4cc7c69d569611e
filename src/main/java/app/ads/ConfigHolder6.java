/*
 * Holder carrying one CachedPlayer reference that is set at construction.
 */
package app.ads;

public final class ConfigHolder6 {
    public final CachedPlayer config;

    public ConfigHolder6(CachedPlayer segment) {
        this.config = segment;
    }
}
