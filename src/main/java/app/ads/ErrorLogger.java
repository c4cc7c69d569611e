package app.ads;

/**
 * Takes the exceptions the ads code catches, with where each was caught.
 */
public interface ErrorLogger {
    void logError(Throwable throwable, String where);

    /** Logs the exception only for the given fraction (0 to 1) of the calls. */
    void logErrorWithRate(Throwable throwable, String where, float rate);
}
