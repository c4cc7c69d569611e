/*
 * Records the display cutout's bounding rectangles into the shared settings store the first time
 * insets arrive, then hands the insets back to the view's own handling. Each rectangle becomes a
 * "left,top,right,bottom" entry, and entries are joined with '|'.
 */
package ads.debug;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.util.Locale;

import ads.internal.AdServices;

public final class CutoutInsetsListener implements View.OnApplyWindowInsetsListener {
    public final Activity activity;

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // The activity is read before the cutout work because the cutout-mode call after the block
        // needs it whether or not anything was stored.
        Activity activity = this.activity;
        // Stores the cutout bounds once, as "left,top,right,bottom" entries joined by '|'.
        if (((SharedPreferenceManager) AdServices.INSTANCE.cacheStore.getStore()).getDisplayCutout() == null) {
            DisplayCutout displayCutout = windowInsets.getDisplayCutout();
            // An empty string is stored when the window reports no cutout, so the "not stored yet"
            // check is false on later calls.
            String str = "";
            if (displayCutout != null) {
                SettingsStore store = AdServices.INSTANCE.cacheStore.getStore();
                for (Rect rect : displayCutout.getBoundingRects()) {
                    int left = rect.left;
                    int top = rect.top;
                    int right = rect.right;
                    int bottom = rect.bottom;
                    // Locale.US keeps the digits ASCII whatever the device locale is, so the
                    // stored string parses the same everywhere.
                    String format = String.format(Locale.US, "%d,%d,%d,%d", Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom));
                    // The separator goes in only before the second and later entries; for
                    // rectangles (0,0,100,50) and (200,0,300,50) the result is
                    // "0,0,100,50|200,0,300,50".
                    if (!TextUtils.isEmpty(str)) {
                        String current = String.valueOf(str);
                        str = current.concat("|");
                    }
                    String prefix = String.valueOf(str);
                    String entry = String.valueOf(format);
                    if (entry.length() != 0) {
                        str = prefix.concat(entry);
                    } else {
                        str = new String(prefix);
                    }
                }
                ((SharedPreferenceManager) store).setDisplayCutout(str);
            } else {
                ((SharedPreferenceManager) AdServices.INSTANCE.cacheStore.getStore()).setDisplayCutout("");
            }
        }
        ApiLevel28Helper.setDisplayCutoutMode(false, activity);
        // Delegating to the view keeps the default inset handling, so the listener adds the side
        // effects above without consuming the insets itself.
        return view.onApplyWindowInsets(windowInsets);
    }

    public CutoutInsetsListener(ApiLevel28Helper apiLevel28Helper, Activity activity) {
        this.activity = activity;
    }
}
