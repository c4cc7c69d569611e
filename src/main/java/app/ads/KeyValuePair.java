package app.ads;

/**
 * An immutable pair. Neither field is checked for null.
 */
public final class KeyValuePair {
    public final String name;
    public final String value;

    public KeyValuePair(String key, String value) {
        name = key;
        this.value = value;
    }
}
