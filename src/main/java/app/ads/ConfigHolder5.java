/*
 * Holds one ConfigEntry, fixed when the holder is constructed.
 */
package app.ads;

public final class ConfigHolder5 {
    public final ConfigEntry config;

    public ConfigHolder5(ConfigEntry config) {
        this.config = config;
    }
}
