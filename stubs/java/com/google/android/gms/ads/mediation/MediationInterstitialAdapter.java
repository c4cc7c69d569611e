package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

import app.ads.mediation.LifecycleAdapter;
import app.mediation.TargetingInfo;
import mediation.InterstitialListener;

/**
 * Stand-in for the Play services ads mediation API, which Maven Central does not serve: a
 * third-party interstitial adapter of the older form, as the mediation adapter wrapper calls it.
 */
public interface MediationInterstitialAdapter extends LifecycleAdapter {
    void requestInterstitialAd(Context context, InterstitialListener listener, Bundle serverParameters,
            TargetingInfo request, Bundle mediationExtras);

    void showInterstitial();
}
