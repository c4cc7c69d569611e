package app.measurement;

import android.os.Bundle;

/**
 * The start-up settings the measurement SDK hands to AppMeasurement: its version, the session
 * start, the debug switch, the app's version, name and log tag, the extra settings bundle
 * (measurementEnabled, measurementDeactivated, dataCollectionDefaultEnabled) and the package whose
 * resources hold the Google app id.
 */
public final class ConfigBundle {
    public final long appInstallTime;
    public final long sessionStart;
    public final boolean consentSource;
    public final String appInstanceId;
    public final String appPackage;
    public final String origin;
    public final Bundle bundle;
    public final String resourcePackage;

    public ConfigBundle(long appInstallTime, long sessionStart, boolean consentSource, String appInstanceId, String appPackage, String origin, Bundle bundle, String resourcePackage) {
        this.appInstallTime = appInstallTime;
        this.sessionStart = sessionStart;
        this.consentSource = consentSource;
        this.appInstanceId = appInstanceId;
        this.appPackage = appPackage;
        this.origin = origin;
        this.bundle = bundle;
        this.resourcePackage = resourcePackage;
    }
}
