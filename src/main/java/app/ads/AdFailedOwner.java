package app.ads;

/**
 * The ad client that AdFailedNotifier reports for: its listener sits in listenerHolder, and is
 * told of a failed load when one is set.
 */
public final class AdFailedOwner {
    public final ListenerHolder listenerHolder = new ListenerHolder();

    /** Keeps the ad listener; null until one is set. */
    public static final class ListenerHolder {
        public AdRemoteListener listener;
    }
}
