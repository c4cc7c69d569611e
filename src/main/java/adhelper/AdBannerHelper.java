package adhelper;

import android.app.Activity;
import android.view.View;

import com.evlelor.machinggame.R;

import ads.AdError;
import interstitial.InterstitialAdLoader;

/**
 * Banner and interstitial helper of the screens. Until it is joined to the project's own ads
 * code (its own issue) it is a stand-in: no banner fills, so the banner slot is hidden, and no
 * interstitial loads, so interstitialAd stays null.
 */
public class AdBannerHelper {

    public static final String BANNER_UNIT_ID = "banner";
    public static final String INTERSTITIAL_UNIT_ID = "interstitial";

    /** The loaded interstitial, or null while none is ready. */
    public static InterstitialAdLoader interstitialAd;

    /**
     * Shows a banner in the container. With no banner to show the container is hidden, so the
     * screen does not keep an empty strip.
     */
    public static void loadBanner(Activity activity, View container) {
        if (container == null) {
            return;
        }
        container.setVisibility(View.GONE);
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
