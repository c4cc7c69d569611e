package app.ads;

import android.content.Context;

/**
 * What SessionProvider5 builds on each call from the module's context and SDK settings. No caller
 * in the tree reads a member of it; it keeps the two it is built from.
 */
public final class SessionComponent {
    public final Context context;
    public final AppSettings settings;

    public SessionComponent(Context context, AppSettings settings) {
        this.context = context;
        this.settings = settings;
    }
}
