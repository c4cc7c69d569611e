package app.ads;

/**
 * The app info {@link ReportingFactory} fetches from its provider and hands to each
 * {@link AdReporter} it builds.
 */
public final class AppInfo {
}
