/*
 * Reports mobile data state as 2 when the app holds ACCESS_NETWORK_STATE and mobile data is
 * enabled, and 1 otherwise.
 */
package ads.debug;

import android.annotation.TargetApi;
import android.content.Context;
import android.telephony.TelephonyManager;

import ads.internal.AdServices;

@TargetApi(26)
public class MobileDataStateProvider extends ApiLevel24Helper {
    @Override
    public final int getMobileDataState(Context context, TelephonyManager telephonyManager) {
        ActivityLauncher activityLauncher = AdServices.INSTANCE.signalUtils;
        // The short-circuit && skips isDataEnabled when the permission is missing. That method
        // needs API 26, as the class annotation marks.
        return (ActivityLauncher.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE") && telephonyManager.isDataEnabled()) ? 2 : 1;
    }
}
