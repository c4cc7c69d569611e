/*
 * Reports whether an ad's rendering is hardware accelerated, with each check gated by a feature
 * flag. For banner formats it asks the view directly. For native formats it inspects the hosting
 * Activity's window attributes and then its manifest activity info. Any case it cannot decide
 * yields a HardwareResult holding null.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.Window;

import java.util.concurrent.Callable;

public final class HardwareAccelerationCheck implements Callable {
    public final HardwareParams params;

    public HardwareAccelerationCheck(HardwareParams hardwareParams) {
        this.params = hardwareParams;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        HardwareParams hardwareParams = this.params;
        if (hardwareParams != null) {
            // When both checks could apply, the banner check wins; a missing view falls through to
            // the native check.
            if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.CHECK_BANNER_HARDWARE_ACCELERATION).booleanValue() && hardwareParams.view != null && hardwareParams.adFormats.contains("banner")) {
                return new HardwareResult(hardwareParams.view.isHardwareAccelerated());
            }
            if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.CHECK_NATIVE_HARDWARE_ACCELERATION).booleanValue() && hardwareParams.adFormats.contains("native")) {
                Context context = hardwareParams.context;
                // Non-Activity contexts have no window or activity info to inspect, so they end
                // with a null result.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    Window window = activity.getWindow();
                    // Window-level hardware acceleration flag
                    if (window != null && (window.getAttributes().flags & 16777216) != 0) {
                        return new HardwareResult(true);
                    }
                    // The window flag can only confirm acceleration, so when it is absent the
                    // activity's manifest flag decides, true or false.
                    try {
                        // Activity-level hardware acceleration flag from the manifest
                        int i = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).flags;
                        return new HardwareResult(Boolean.valueOf((i & 512) != 0));
                    } catch (PackageManager.NameNotFoundException unused) {
                        return new HardwareResult(null);
                    }
                }
            }
            return new HardwareResult(null);
        }
        // Null params end in a NullPointerException from throw null.
        throw null;
    }
}
