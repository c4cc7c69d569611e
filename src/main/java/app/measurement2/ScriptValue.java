package app.measurement2;

import android.os.Build;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** The device facts events are sent with: OS version, model, language and time zone offset. */
public final class ScriptValue extends BaseSettings {
    public String osVersion;
    public String deviceModel;
    public String language;
    public long timeZoneOffsetMinutes;

    public ScriptValue(AppMeasurement app) {
        super(app);
    }

    @Override
    public final boolean onInitialize() {
        Calendar calendar = Calendar.getInstance(Locale.US);
        this.timeZoneOffsetMinutes = TimeUnit.MINUTES.convert(
                calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET), TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        this.language = locale.getLanguage().toLowerCase(Locale.ENGLISH) + "-" + locale.getCountry().toLowerCase(Locale.ENGLISH);
        this.deviceModel = Build.MODEL;
        this.osVersion = Build.VERSION.RELEASE;
        return false;
    }

    /** The OS version as it is now (it changes with a system update). */
    public final String refreshOsVersion() {
        checkReady();
        this.osVersion = Build.VERSION.RELEASE;
        return this.osVersion;
    }
}
