package app.ads;

/**
 * Told by a DelayedTimeout when the timeout it was asked for has run out.
 */
public interface TimeoutListener {
    void onTimeout();
}
