package app.ads;

/**
 * Wraps a cause. As with Exception(Throwable), the message is the cause's toString, or null when
 * the cause is null.
 */
public final class AdException extends Exception {

    public AdException(Throwable cause) {
        super(cause);
    }
}
