/*
 * Holds the ApiClientConfig it is made with, as given; the final field keeps it fixed.
 */
package app.ads;

public final class ConfigHolder9 {
    public final ApiClientConfig config;

    public ConfigHolder9(ApiClientConfig config) {
        this.config = config;
    }
}
