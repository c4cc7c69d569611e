package app.ads;

/**
 * The ad URL could not take the click signals (AnalyticsHub.appendSignals); the URL is then used
 * as it is.
 */
public final class SignalsException extends RuntimeException {
}
