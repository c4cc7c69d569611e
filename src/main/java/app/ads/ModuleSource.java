package app.ads;

import android.content.Context;

/**
 * The module that the ad components' providers share: the application context and the SDK
 * version ({@link AppSettings}) that the requests speak for.
 */
public final class ModuleSource {
    public final Context context;
    public final AppSettings settings;

    public ModuleSource(Context context, AppSettings settings) {
        this.context = context;
        this.settings = settings;
    }
}
