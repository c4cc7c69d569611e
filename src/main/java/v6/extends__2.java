package v6;

import java.util.concurrent.Callable;

import analytics.Logger;
import c7.try__2;

/** The core's background initialization: it collects crash reports only where the settings allow. */
public final class extends__2 implements Callable<Void> {
    public final finally__2 core;
    public final try__2 settings;

    public extends__2(finally__2 core, try__2 settings) {
        this.core = core;
        this.settings = settings;
    }

    @Override
    public Void call() {
        core.collectingReports = settings.collectReports;
        if (!settings.collectReports) {
            Logger.DEFAULT.d("Collection of crash reports disabled in Crashlytics settings.");
        }
        return null;
    }
}
