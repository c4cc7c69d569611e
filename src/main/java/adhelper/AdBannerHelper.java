package adhelper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.evlelor.machinggame.R;

import ads.AdError;
import ads.AdManagerAdView;
import ads.AdSize;
import app.ads.AdRequestParams;
import interstitial.InterstitialAdLoader;

/**
 * Banner and interstitial helper of the screens, over the project's own ads code: the banner is an
 * ads.AdManagerAdView in the screen's banner slot, the interstitial an app.ads.InterstitialAd held
 * by interstitial.InterstitialAdLoader.
 */
public class AdBannerHelper {

    public static final String BANNER_UNIT_ID = "banner";
    public static final String INTERSTITIAL_UNIT_ID = "interstitial";

    /** The loaded interstitial, or null while none is ready. */
    public static InterstitialAdLoader interstitialAd;

    /**
     * Puts a banner view into the container (the screen's banner slot) and loads a banner into it.
     */
    public static void loadBanner(Activity activity, View container) {
        if (container == null) {
            return;
        }
        ViewGroup slot = (ViewGroup) container;
        AdManagerAdView adView = new AdManagerAdView(activity);
        adView.controller.setAdSizes(AdSize.BANNER);
        slot.removeAllViews();
        slot.addView(adView);
        slot.setVisibility(View.VISIBLE);
        adView.loadAd(BANNER_UNIT_ID, new AdRequestParams());
    }

    /**
     * Puts the banner back into the screen's banner slot (R.id.ll_banner), e.g. after a
     * full-screen ad closed.
     */
    public static void showBanner(Activity activity) {
        loadBanner(activity, activity.findViewById(R.id.ll_banner));
    }

    /**
     * Starts loading the next interstitial. A loaded ad is kept in interstitialAd; a failed load
     * leaves it null.
     */
    public static void loadInterstitialAd(Activity activity) {
        InterstitialAdLoader.load(activity.getApplicationContext(), INTERSTITIAL_UNIT_ID,
                new InterstitialAdLoader.LoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAdLoader ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(AdError error) {
                        interstitialAd = null;
                    }
                });
    }
}
