package app.overlay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import ads.debug.ActivityLauncher;
import ads.debug.AdLog;

/**
 * Hands a type 5 overlay (an ad whose click opens its target outside the app) off: the target
 * URI is opened in the app that handles it, and the overlay closes. Without a target the overlay
 * only closes.
 */
public final class AdLoader {

    /**
     * @param launchParams the handler of the hand-off that the ad passed along (kept by the ad)
     * @param launchFlags the reporter of the hand-off (kept by the ad)
     * @param launchFlag the tracker of the hand-off (kept by the ad)
     * @param queryId the query id of the ad request, for the log
     * @param uri the target to open
     * @param launchExtras further state the ad passed along (kept by the ad)
     */
    public static void start(Activity activity, OverlayListener overlay, Object launchParams,
            Object launchFlags, Object launchFlag, String queryId, String uri, Object launchExtras) {
        if (!TextUtils.isEmpty(uri)) {
            AdLog.verbose("Opening the ad target of query " + queryId + ".");
            ActivityLauncher.startActivity(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } else {
            AdLog.warn("The ad overlay has no target to open.");
        }
        overlay.close();
    }
}
