package app.ads;

/**
 * Whether the app-state feature of an ad is on, and the subscription it asks for (empty for none).
 */
public final class FeatureConfig {
    public boolean enabled;
    public String subscription = "";
}
