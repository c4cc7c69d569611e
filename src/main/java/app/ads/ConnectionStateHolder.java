package app.ads;

/**
 * Holds the size the ad view is laid out with (see ConnectionState).
 */
public interface ConnectionStateHolder {
    ConnectionState getConnectionState();
}
