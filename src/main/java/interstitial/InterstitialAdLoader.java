package interstitial;

import android.app.Activity;
import android.content.Context;

import ads.AdError;
import ads.AdEventCallback;

/**
 * Stand-in for a full-screen (interstitial) ad until the ad helper is joined to the project's own
 * ads code (its own issue). Until then no ad is ever loaded: load reports a failure, so the holder
 * in adhelper.AdBannerHelper stays null and the screens take their "no ad" branches.
 */
public class InterstitialAdLoader {

    /** Told how a load ended. */
    public interface LoadCallback {
        void onAdLoaded(InterstitialAdLoader ad);

        void onAdFailedToLoad(AdError error);
    }

    public static final String DOMAIN = "com.google.android.gms.ads";
    /** Code 3: no ad to show (nothing filled the request). */
    public static final int ERROR_CODE_NO_FILL = 3;

    public AdEventCallback adEventCallback;

    /**
     * Asks for an ad for the given unit. The stand-in has no ad source, so it always reports no
     * fill.
     */
    public static void load(Context context, String adUnitId, LoadCallback callback) {
        callback.onAdFailedToLoad(new AdError(ERROR_CODE_NO_FILL, "No ad source for unit " + adUnitId + ".", DOMAIN));
    }

    public void setAdEventCallback(AdEventCallback adEventCallback) {
        this.adEventCallback = adEventCallback;
    }

    /**
     * The stand-in has nothing to show, so the callback hears at once that showing failed, and
     * the caller goes on as without an ad.
     */
    public void show(Activity activity) {
        if (adEventCallback != null) {
            adEventCallback.onAdFailedToShow(new AdError(ERROR_CODE_NO_FILL, "The ad is not ready.", DOMAIN));
        }
    }
}
