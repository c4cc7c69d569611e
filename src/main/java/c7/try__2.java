package c7;

/** The crash-reporting settings the core initializes under: whether crash reports are collected. */
public final class try__2 {
    public final boolean collectReports;

    public try__2(boolean collectReports) {
        this.collectReports = collectReports;
    }
}
