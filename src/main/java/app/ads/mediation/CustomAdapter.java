package app.ads.mediation;

import android.content.Context;

import java.util.List;

import app.ads.InitializationConfigWrapper;
import app.ads.InterscrollerCallback;
import app.ads.NativeCallback;
import app.ads.RewardedCallback;
import app.ads.VersionInfo2;

/**
 * A mediation adapter of the current form: initialized once for the ad formats it serves, it
 * loads each kind of ad from a request and reports the outcome through the callback it is given.
 */
public abstract class CustomAdapter implements ads.mediation.MediationAdapter {
    public abstract void initialize(Context context, InitializationConfigWrapper initializationCallback,
            List<AdapterFormatSpec> formats);

    /** The version of this adapter. */
    public abstract VersionInfo2 getVersionInfo();

    /** The version of the ad network's SDK the adapter wraps. */
    public abstract VersionInfo2 getSDKVersionInfo();

    public abstract void loadBannerAd(BannerRequest request, NativeCallback callback);

    public abstract void loadInterscrollerAd(BannerRequest request, InterscrollerCallback callback);

    public abstract void loadInterstitialAd(InterstitialRequest request, NativeCallback callback);

    public abstract void loadNativeAd(NativeRequest request, NativeCallback callback);

    public abstract void loadRewardedAd(RewardedRequest request, RewardedCallback callback);

    public abstract void loadRewardedInterstitialAd(RewardedRequest request, RewardedCallback callback);
}
