/*
 * A task that copies the settings' collectReports flag into the core's collectingReports field,
 * logs a debug line when collection is off, and always returns null.
 */
package v6;

import java.util.concurrent.Callable;

import analytics.Logger;
import c7.CrashlyticsSettings;

/** The core's background initialization: it collects crash reports only where the settings allow. */
public final class BackgroundInitialization implements Callable<Void> {
    public final CrashlyticsCore core;
    public final CrashlyticsSettings settings;

    public BackgroundInitialization(CrashlyticsCore core, CrashlyticsSettings settings) {
        this.core = core;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // The flag is written whatever its value, and the field is volatile, so other threads read
        // the new value.
        core.collectingReports = settings.collectReports;
        if (!settings.collectReports) {
            Logger.DEFAULT.d("Collection of crash reports disabled in Crashlytics settings.");
        }
        return null;
    }
}
