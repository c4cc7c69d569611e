package b8;

/**
 * One parameter's value as read from the remote config, with where it came from.
 */
public final class FirebaseRemoteConfigValue {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    public final String value;
    public final int source;

    public FirebaseRemoteConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    /** The value as a string. */
    public String asString() {
        return value;
    }
}
