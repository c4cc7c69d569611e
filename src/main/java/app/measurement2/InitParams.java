/*
 * Collects the application context and start-up settings that AppMeasurement is built from,
 * copying values out of a ConfigBundle when one is given.
 */
package app.measurement2;

import android.content.Context;
import android.os.Bundle;

import app.measurement.ConfigBundle;

/** What AppMeasurement is built from: the application context and the SDK's start-up settings. */
public final class InitParams {
    public final Context context;
    public String appId;
    public String appVersion;
    public String appName;
    /**
     * Stays true unless a ConfigBundle supplies consentSource.
     */
    public boolean debugMode = true;
    public Boolean dataCollectionDefaultEnabled;
    public String appPackage;
    public ConfigBundle configBundle;
    public final Long startTimeOverride;

    public InitParams(Context context, ConfigBundle configBundle, Long startTimeOverride) {
        Context applicationContext = context.getApplicationContext();
        app.ads.MainThreadGuard.ParcelUtils.checkNotNull(applicationContext);
        this.context = applicationContext;
        this.startTimeOverride = startTimeOverride;
        // Without a bundle, configBundle, appId, appName, appVersion and appPackage stay null.
        if (configBundle != null) {
            this.configBundle = configBundle;
            this.appId = configBundle.origin;
            this.appName = configBundle.appPackage;
            this.appVersion = configBundle.appInstanceId;
            this.debugMode = configBundle.consentSource;
            this.appPackage = configBundle.resourcePackage;
            Bundle bundle = configBundle.bundle;
            // With no inner Bundle this field stays null; with one that lacks the key, getBoolean
            // yields true.
            if (bundle != null) {
                this.dataCollectionDefaultEnabled = bundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
