package app.measurement2;

import android.os.Build;

/** The device facts measurement reads: the OS version, which changes with a system update. */
public final class ScriptValue extends BaseSettings {
    public String osVersion;

    public ScriptValue(AppMeasurement app) {
        super(app);
    }

    @Override
    public final boolean onInitialize() {
        this.osVersion = Build.VERSION.RELEASE;
        return false;
    }

    /** The OS version as it is now. */
    public final String refreshOsVersion() {
        checkReady();
        this.osVersion = Build.VERSION.RELEASE;
        return this.osVersion;
    }
}
