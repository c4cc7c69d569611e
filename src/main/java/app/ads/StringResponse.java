package app.ads;

/**
 * A JavaScript call answered with an error: the error text the page gave, if any
 * (JsonResponseHandler2 fails its future with it).
 */
public final class StringResponse extends Exception {
    public StringResponse() {
        super();
    }

    public StringResponse(String message) {
        super(message);
    }
}
