package app.ads;

import android.content.Context;

/**
 * Context helpers of the ads service clients.
 */
public final class ContextUtils {

    private ContextUtils() {}

    /** The application context the service clients bind with, so no activity is held. */
    public static Context getApplicationContext(Context context) {
        return context.getApplicationContext();
    }
}
