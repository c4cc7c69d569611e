package app.ads;

import android.content.Context;

import java.util.Map;

/**
 * The session values every CSI report carries (what WrappedProvider builds for LegacyMonitor): the
 * app's package name and the ads SDK version it runs with.
 */
public final class SessionTracker implements ParameterRegistry {
    public final Context context;
    public final AppSettings settings;

    public SessionTracker(Context context, AppSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final void register(Map<String, String> params) {
        params.put("app", this.context.getPackageName());
        params.put("sdkVersion", this.settings.afmaVersion);
    }
}
