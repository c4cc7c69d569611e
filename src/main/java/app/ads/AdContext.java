package app.ads;

import android.app.Activity;
import android.content.Context;

import ads.internal.AdBundle;

/**
 * What the ad's video players and video caches need of the ad view that hosts them: its
 * context and activity, the caches kept by key, and the events sent to the ad's page.
 */
public interface AdContext extends EventLogger {
    Context getContext();

    Activity getActivity();

    /** The cache registered under this key, or null. */
    CacheEntry2 getCacheEntry(String key);

    void register(String key, CacheEntry2 entry);

    AppSettings getAppSettings();

    /** Tells the page how a video cache access went ("onCacheAccessComplete": success, duration). */
    void updatePlayback(boolean success, long duration);

    /** The ad's URL (VideoUnderlayView hands it to its video request). */
    String getAdUrl();

    /** The ad's CSI registry, which the video view reports its timings into. */
    Registry getAdSdkSettings();

    /** The ad's connection state (the video view reads whether it is fatal). */
    ConnectionState getConnectionState();

    /** The ad's request info and config (VideoUnderlayView checks the ad has one). */
    AdBundle getAdBundle();
}
