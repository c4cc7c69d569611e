package app.ads;

/**
 * What a {@link NetworkListener} stands for: {@link ConnectivityMonitor} reports each new network
 * type to it; nothing reads the type, so it keeps nothing.
 */
public final class NetworkNotifier {
    public static void notifyNetworkType(NetworkNotifier notifier, int networkType) {
    }
}
