package app.ads;

/**
 * Supplies the default instance of a message; the messages and their builders implement it.
 */
public interface ConfigSource {
    GeneratedMessage getConfig();
}
