package app.ads;

/**
 * An ad that could not be shown: the adapter failed or refused to show it
 * (ContextInitializer.configure throws it).
 */
public final class AdShowException extends Exception {
    public AdShowException(String message) {
        super(message);
    }

    public AdShowException(Throwable cause) {
        super(cause);
    }
}
