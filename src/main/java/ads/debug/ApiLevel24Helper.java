/*
 * Decides whether an activity is in multi-window mode on API 24 and later, controlled by flags
 * read from ServiceRegistry2. With the first flag off it always answers false, and with the second
 * flag on it asks the activity directly. Otherwise it compares the configured screen size, plus
 * the status bar, with the real display size.
 */
package ads.debug;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import ads.internal.AdServices;
import app.ads.MobileAds;
import app.ads.AdFlags;
import app.ads.AdUtil;
import app.ads.ServiceRegistry2;

@TargetApi(24)
public class ApiLevel24Helper extends ApiLevel21Helper {
  @Override
  public final boolean isMultiWindowMode(Activity activity, Configuration newConfig) {
    if (!ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.multiWindowEnabled).booleanValue()) {
      return false;
    }

    // Splitted screen mode for Android 'N' onwards.
    if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.useActivityMultiWindowCheck).booleanValue()) {
      return activity.isInMultiWindowMode();
    }

    AdUtil adUtil = MobileAds.INSTANCE.adUtil;
    int configuredHeight = AdUtil.dimensionToPx(
        activity.getResources().getDisplayMetrics(), newConfig.screenHeightDp);
    int configuredWidth = AdUtil.dimensionToPx(
        activity.getResources().getDisplayMetrics(), newConfig.screenWidthDp);
    WindowManager wm =
        (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    ActivityLauncher signalUtils = AdServices.INSTANCE.signalUtils;
    DisplayMetrics displayMetrics = ActivityLauncher.getDisplayMetrics(wm);

    int availableHeight = displayMetrics.heightPixels;
    int availableWidth = displayMetrics.widthPixels;

    // Adds the status bar height to the configured height.
    int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
    int statusBarHeight = resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;

    // Allowed difference in pixels, scaled by the screen density.
    int tolerance = (int) Math.round(activity.getResources().getDisplayMetrics().density + 0.5)
        * ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.toleranceMultiplier).intValue();
    // Multi-window is reported when either side differs by more than the tolerance. Example:
    // density 2.0 gives round(2.5) = 3, and with a multiplier of 2 the tolerance is 6 px; a
    // display height of 2340 against 2271 configured plus a 69 status bar differs by 0, so with
    // matching widths the result is false.
    return !( Math.abs(availableHeight - (configuredHeight + statusBarHeight)) <= tolerance
        && Math.abs(availableWidth - configuredWidth) <= tolerance );
  }
}
