package app.ads;

/**
 * Takes the ad's log entries (CSI pings): builds the key of an entry from its values and sends
 * it on.
 */
public interface AdWebView2 {
    String buildKey(Logger2 entry);

    void handle(Logger2 entry);
}
