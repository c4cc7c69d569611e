package app.platform;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

/** Checks of the device and user the app runs for. */
public final class PlatformChecks {
    /** Whether the device is a car; worked out once by the first GoogleApiManager. */
    public static Boolean isAutomotive;

    private PlatformChecks() {
    }

    public static boolean isRunningOnSupportedSdk() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** True when the user may not install or update apps, so a fix through the store can't be offered. */
    public static boolean isUserRestricted(Context context) {
        UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        return userManager != null && userManager.hasUserRestriction(UserManager.DISALLOW_INSTALL_APPS);
    }
}
