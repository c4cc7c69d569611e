package c7;

/** The crash-reporting settings the core initializes under: whether crash reports are collected. */
public final class CrashlyticsSettings {
    public final boolean collectReports;

    public CrashlyticsSettings(boolean collectReports) {
        this.collectReports = collectReports;
    }
}
