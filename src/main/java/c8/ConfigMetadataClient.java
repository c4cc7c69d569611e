/*
 * Keeps remote-config metadata in SharedPreferences: the fetch timeout, the minimum fetch
 * interval, the last fetch status and the last successful fetch time. ConfigFetchHandler reads the
 * timeout and the last success time here and records each fetch's outcome here.
 */
package c8;

import android.content.SharedPreferences;

import java.util.Date;

import b8.FirebaseRemoteConfigSettings;

/**
 * The remote-config settings and fetch history, kept in the namespace's settings preferences.
 */
public final class ConfigMetadataClient {
    public static final String FETCH_TIMEOUT_KEY = "fetch_timeout_in_seconds";
    public static final String MINIMUM_FETCH_INTERVAL_KEY = "minimum_fetch_interval_in_seconds";
    public static final String LAST_FETCH_STATUS_KEY = "last_fetch_status";
    public static final String LAST_SUCCESSFUL_FETCH_TIME_KEY = "last_fetch_time_in_millis";
    public static final int LAST_FETCH_STATUS_SUCCESS = -1;
    public static final int LAST_FETCH_STATUS_FAILURE = 1;

    public final SharedPreferences preferences;

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public long getFetchTimeoutInSeconds() {
        return preferences.getLong(FETCH_TIMEOUT_KEY, FirebaseRemoteConfigSettings.DEFAULT_FETCH_TIMEOUT_IN_SECONDS);
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        // Both settings go in one edit, and commit writes them before returning.
        preferences.edit()
                .putLong(FETCH_TIMEOUT_KEY, settings.fetchTimeoutInSeconds)
                .putLong(MINIMUM_FETCH_INTERVAL_KEY, settings.minimumFetchIntervalInSeconds)
                .commit();
    }

    public Date getLastSuccessfulFetchTime() {
        // Returns -1 when no fetch has succeeded; ConfigFetchHandler treats any negative time as
        // never fetched.
        return new Date(preferences.getLong(LAST_SUCCESSFUL_FETCH_TIME_KEY, -1L));
    }

    public void updateLastFetchAsSuccessfulAt(Date fetchTime) {
        preferences.edit()
                .putInt(LAST_FETCH_STATUS_KEY, LAST_FETCH_STATUS_SUCCESS)
                .putLong(LAST_SUCCESSFUL_FETCH_TIME_KEY, fetchTime.getTime())
                .commit();
    }

    public void updateLastFetchAsFailed() {
        // Only the status changes, so the last successful fetch time still governs the interval
        // check.
        preferences.edit().putInt(LAST_FETCH_STATUS_KEY, LAST_FETCH_STATUS_FAILURE).commit();
    }
}
