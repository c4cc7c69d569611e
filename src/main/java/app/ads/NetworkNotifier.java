package app.ads;

/**
 * What a {@link NetworkListener} stands for: keeps the latest network type that
 * {@link ConnectivityMonitor} reported (0 until the first report).
 */
public final class NetworkNotifier {
    public int networkType;

    public static void notifyNetworkType(NetworkNotifier notifier, int networkType) {
        synchronized (notifier) {
            notifier.networkType = networkType;
        }
    }
}
