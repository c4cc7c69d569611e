package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import ads.AdSize;
import app.ads.mediation.LifecycleAdapter;
import app.mediation.TargetingInfo;
import mediation.AdViewListener;

/**
 * Stand-in for the Play services ads mediation API, which Maven Central does not serve: a
 * third-party banner adapter of the older form, as the mediation adapter wrapper calls it.
 */
public interface MediationBannerAdapter extends LifecycleAdapter {
    void requestBannerAd(Context context, AdViewListener listener, Bundle serverParameters,
            AdSize adSize, TargetingInfo request, Bundle mediationExtras);

    View getBannerView();
}
