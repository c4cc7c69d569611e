package app.ads;

import java.util.List;

/**
 * Click tracking used when the ad response has none of its own: whether it is on, and the URLs
 * to ping.
 */
public final class FallbackConfig {
    public final boolean enabled;
    public final List<String> trackingUrls;

    public FallbackConfig(boolean enabled, List<String> trackingUrls) {
        this.enabled = enabled;
        this.trackingUrls = trackingUrls;
    }
}
