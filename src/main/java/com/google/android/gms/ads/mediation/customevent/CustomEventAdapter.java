package com.google.android.gms.ads.mediation.customevent;

/**
 * The mediation adapter that serves a custom event; app.ads2's custom event banner, interstitial
 * and native adapters are made for one.
 */
public final class CustomEventAdapter {
}
