package b8;

import c8.class__2;

/**
 * Remote-config settings: how long a fetch may take and how old the fetched values may get
 * before the next fetch asks the server again.
 */
public final class throw__2 {
    public static final long DEFAULT_FETCH_TIMEOUT_IN_SECONDS = 60L;

    public final long fetchTimeoutInSeconds;
    public final long minimumFetchIntervalInSeconds;

    public throw__2(if__2 builder) {
        this.fetchTimeoutInSeconds = builder.do__6;
        this.minimumFetchIntervalInSeconds = builder.if__4;
    }

    public static final class if__2 {
        /** Fetch timeout in seconds. */
        public long do__6 = DEFAULT_FETCH_TIMEOUT_IN_SECONDS;
        /** Minimum fetch interval in seconds. */
        public long if__4 = class__2.break__3;
    }
}
