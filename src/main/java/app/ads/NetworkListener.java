package app.ads;

/**
 * One listener of {@link ConnectivityMonitor}: the monitor holds it weakly and hands each new
 * network type to its {@link NetworkNotifier}.
 */
public final class NetworkListener {
    public final NetworkNotifier handler;

    public NetworkListener(NetworkNotifier handler) {
        this.handler = handler;
    }
}
