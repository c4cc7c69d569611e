package ads.debug;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import javax.annotation.ParametersAreNonnullByDefault;

import ads.internal.AdServices;
import app.ads.AdFlags;
import app.ads.ServiceRegistry2;

/**
 * Helper for API level 28 which adjusts the display cutout mode of an activity's window.
 */
@ParametersAreNonnullByDefault
@TargetApi(28)
public final class ApiLevel28Helper extends MobileDataStateProvider {
  /**
   * Changes the display cutout mode of the activity when enabled, no cutout is stored yet and the activity is
   * not in multi-window mode.
   *
   * @param activity {@link Activity} to shift display settings in.
   */
  @Override
  public final void applyDisplayCutoutIfNeeded(Activity activity) {
    if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.displayCutoutEnabled).booleanValue()) {
      // A stored cutout means this was already handled, so the window is left alone.
      if (((SharedPreferenceManager) AdServices.INSTANCE.cacheStore.getStore()).getDisplayCutout() == null) {
        // In multi-window mode the window is not moved into the cutout area.
        if (!activity.isInMultiWindowMode()) {
          // Lets the window use the short-edge cutout area; the listener checks the window insets.
          setDisplayCutoutMode(true, activity);
          activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(
              new CutoutInsetsListener(this, activity));
        }
      }
    }
  }

  /**
   * forceDefault true selects SHORT_EDGES and false selects NEVER; attributes are written only
   * when the mode changes.
   */
  public static final void setDisplayCutoutMode(boolean forceDefault, Activity activity) {
    final Window window = activity.getWindow();
    final WindowManager.LayoutParams layoutParams = window.getAttributes();
    final int mode = forceDefault
        ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
    // Don't reset the layout mode if that's already done.
    if (mode != layoutParams.layoutInDisplayCutoutMode) {
      layoutParams.layoutInDisplayCutoutMode = mode;
      window.setAttributes(layoutParams);
    }
  }
}
