/*
 * Error logger whose two methods ignore their arguments and do nothing.
 */
package app.ads;

public final class NoOpErrorListener implements ErrorLogger {
    @Override
    public final void logError(Throwable th, String str) {
    }

    @Override
    public final void logErrorWithRate(Throwable th, String str, float f) {
    }
}
