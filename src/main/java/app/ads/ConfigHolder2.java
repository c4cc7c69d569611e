/*
 * Immutable holder that keeps one InternalPlayer reference as its config.
 */
package app.ads;

public final class ConfigHolder2 {
    public final InternalPlayer config;

    public ConfigHolder2(InternalPlayer config) {
        this.config = config;
    }
}
