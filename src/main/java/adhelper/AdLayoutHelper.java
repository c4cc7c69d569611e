package adhelper;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ads.AdManagerAdView;
import ads.AdSize;
import ads.debug.AdLog;
import app.ads.AdManager;
import app.ads.AdRequestParams;

/**
 * Banner slot inside a game layout, over the project's own ads code as AdBannerHelper's banner: an
 * ads.AdManagerAdView loads a banner of the ad unit, and once its ad manager holds one, showAd
 * puts the view into the layout, in the room that the layout keeps free at its bottom.
 */
public class AdLayoutHelper {

    /** The banner view, made by the first load; shown in one layout at a time. */
    public static AdManagerAdView banner;

    /** Whether the banner's ad manager holds a loaded ad. */
    public static boolean isAdReady(Context context) {
        AdManager manager = banner == null ? null : banner.controller.remoteProxy;
        try {
            return manager != null && manager.isReady();
        } catch (RemoteException e) {
            AdLog.warnWithCaller("#007 Could not call remote method.", e);
            return false;
        }
    }

    /**
     * Keeps the given room (dp) free at the layout's edges. With a banner loaded, the banner fills
     * the room at the bottom; else one is asked for, unless a load is still running.
     */
    public static void showAd(Context context, ViewGroup layout, int left, int top, int right, int bottom) {
        float density = context.getResources().getDisplayMetrics().density;
        int bottomPixels = Math.round(bottom * density);
        layout.setPadding(Math.round(left * density), Math.round(top * density),
                Math.round(right * density), bottomPixels);
        if (!isAdReady(context)) {
            load(context);
            return;
        }
        if (banner.getParent() != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
        // The negative margin takes the banner below the padding, into the room kept free.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bottomPixels);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.bottomMargin = -bottomPixels;
        layout.setClipToPadding(false);
        layout.addView(banner, params);
    }

    private static void load(Context context) {
        if (banner == null) {
            banner = new AdManagerAdView(context.getApplicationContext());
            banner.controller.setAdSizes(AdSize.BANNER);
        }
        AdManager manager = banner.controller.remoteProxy;
        try {
            if (manager != null && manager.isLoading()) {
                return;
            }
        } catch (RemoteException e) {
            AdLog.warnWithCaller("#007 Could not call remote method.", e);
        }
        banner.loadAd(AdBannerHelper.BANNER_UNIT_ID, new AdRequestParams());
    }
}
