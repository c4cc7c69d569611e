package app.ads;

/**
 * The JavaScript engine could not be had or used.
 */
public final class EngineException extends Exception {
    public EngineException(String message) {
        super(message);
    }
}
