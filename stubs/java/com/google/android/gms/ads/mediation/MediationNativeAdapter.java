package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

import app.ads.MediationAdListener;
import app.ads.NativeRequestInfo;
import app.ads.mediation.LifecycleAdapter;

/**
 * Stand-in for the Play services ads mediation API, which Maven Central does not serve: a
 * third-party native adapter of the older form, as the mediation adapter wrapper calls it.
 */
public interface MediationNativeAdapter extends LifecycleAdapter {
    void requestNativeAd(Context context, MediationAdListener listener, Bundle serverParameters,
            NativeRequestInfo request, Bundle mediationExtras);
}
