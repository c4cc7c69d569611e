package app.ads;

/**
 * Told of the player's changes. Every method does nothing unless a listener overrides it.
 */
public interface Listener2 {
    default void onUpdate(Timeline timeline, int reason) {
    }

    default void setPolicy(PlaybackParameters policy) {
    }

    default void setEnabled(boolean enabled) {
    }

    /** The player failed. */
    default void onFinished(PlaybackException error) {
    }

    default void onPair(CacheKey2 first, CacheKey2 second, int reason) {
    }
}
