package adhelper;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Ad slot inside a game layout. Until the helper is joined to the project's own ads code (its own
 * issue) it is a stand-in: no ad is ever ready, so the screens keep polling and the layout keeps
 * the padding they ask for.
 */
public class AdLayoutHelper {

    /** Set once an ad for the layout slot has loaded; the stand-in never loads one. */
    public static boolean adLoaded;

    public static boolean isAdReady(Context context) {
        return adLoaded;
    }

    /**
     * Makes room for the ad in the layout: the given padding in dp on each side.
     */
    public static void showAd(Context context, ViewGroup layout, int left, int top, int right, int bottom) {
        float density = context.getResources().getDisplayMetrics().density;
        layout.setPadding(Math.round(left * density), Math.round(top * density),
                Math.round(right * density), Math.round(bottom * density));
    }
}
