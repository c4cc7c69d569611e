package app.ads;

/**
 * A failed request of the ad pipeline with its error code (for example 2 when the cached ad's
 * pool key is missing, {@link CacheFetchHandler}).
 */
public class RequestException extends Exception {
    public final int errorCode;

    public RequestException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
