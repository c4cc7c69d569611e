package app.ads;

import ads.internal.AdBundle;

/**
 * What an ad view holds for the ad: its extras bundle and its timing registry.
 */
public interface AdContainer {
    AdBundle getAdBundle();

    Registry getAdSdkSettings();
}
