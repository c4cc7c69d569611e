package interstitial;

import android.app.Activity;
import android.content.Context;

import ads.AdError;
import ads.AdEventCallback;
import ads.AdLoadError;
import ads.LoadAdCallback;
import ads.fullscreen.FullScreenAdBase;
import app.ads.AdRequestParams;
import app.ads.InterstitialAd;

/**
 * The game's handle on a full-screen (interstitial) ad: it holds the project's loaded ad
 * (ads.fullscreen.FullScreenAdBase, which app.ads.InterstitialAd is) and passes show and the
 * screens' callback on to it.
 *
 * <p>A failed load (or none, while no ad source answers) leaves the holder in
 * adhelper.AdBannerHelper null, so the screens take their "no ad" branches.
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

    /** The loaded ad; null when there is none to show. */
    public FullScreenAdBase ad;
    public AdEventCallback adEventCallback;

    public InterstitialAdLoader() {
    }

    public InterstitialAdLoader(FullScreenAdBase ad) {
        this.ad = ad;
    }

    /** Asks the project's ads code (app.ads.InterstitialAd) for an ad for the given unit. */
    public static void load(Context context, String adUnitId, LoadCallback callback) {
        new InterstitialAd(context, adUnitId).load(new AdRequestParams(), new LoadAdCallback<InterstitialAd>() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                callback.onAdLoaded(new InterstitialAdLoader(ad));
            }

            @Override
            public void onAdFailedToLoad(AdLoadError error) {
                callback.onAdFailedToLoad(error);
            }
        });
    }

    public void setAdEventCallback(AdEventCallback adEventCallback) {
        this.adEventCallback = adEventCallback;
        if (ad != null) {
            ad.setFullScreenContentCallback(adEventCallback);
        }
    }

    /**
     * Shows the loaded ad; its callback hears when it closes. Without an ad the callback hears at
     * once that showing failed, and the caller goes on as without an ad.
     */
    public void show(Activity activity) {
        if (ad != null) {
            ad.show(activity);
        } else if (adEventCallback != null) {
            adEventCallback.onAdFailedToShow(new AdError(ERROR_CODE_NO_FILL, "The ad is not ready.", DOMAIN));
        }
    }
}
