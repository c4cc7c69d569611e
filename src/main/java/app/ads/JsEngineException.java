package app.ads;

/**
 * No JavaScript engine could be had.
 */
public final class JsEngineException extends Exception {
    public JsEngineException(String message) {
        super(message);
    }
}
