package platform;

import android.content.Context;
import android.os.Build;

/** Platform checks of the running app. */
public final class Preconditions {
    private Preconditions() {
    }

    /** True when the platform can run and report instant apps (API 26 and up). */
    public static boolean isInstantAppApi() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** True when the app of this context runs as an instant app. */
    public static boolean isMainProcess(Context context) {
        return isInstantAppApi() && context.getPackageManager().isInstantApp();
    }
}
