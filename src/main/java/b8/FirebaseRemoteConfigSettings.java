package b8;

import c8.ConfigFetchHandler;

/**
 * Remote-config settings: how long a fetch may take and how old the fetched values may get
 * before the next fetch asks the server again.
 */
public final class FirebaseRemoteConfigSettings {
    public static final long DEFAULT_FETCH_TIMEOUT_IN_SECONDS = 60L;

    public final long fetchTimeoutInSeconds;
    public final long minimumFetchIntervalInSeconds;

    public FirebaseRemoteConfigSettings(Builder builder) {
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static final class Builder {
        public long fetchTimeoutInSeconds = DEFAULT_FETCH_TIMEOUT_IN_SECONDS;
        public long minimumFetchIntervalInSeconds = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
    }
}
