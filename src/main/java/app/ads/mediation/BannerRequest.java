/*
 * Carries one load request into CustomAdapter.loadBannerAd and loadInterscrollerAd. Every field is
 * final and set once by the constructor. References are stored as passed, so the context and both
 * bundles are shared with the caller, not copied.
 */
package app.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import ads.AdSize;

/**
 * What a custom adapter is given to load a banner (or interscroller) ad: the request as for an
 * interstitial, plus the banner's size.
 */
public final class BannerRequest {
    public final Context context;
    public final String bidResponse;
    public final Bundle serverParameters;
    public final Bundle mediationExtras;
    public final boolean isTesting;
    public final Location location;
    public final int taggedForChildDirectedTreatment;
    public final int maxAdContentRating;
    public final String contentRating;
    public final AdSize adSize;
    public final String adUnitId;

    /**
     * Several parameters share a type, such as the three strings and the two adjacent ints, so
     * passing them in the wrong order still compiles. adSize comes just before adUnitId, which
     * stays last as in InterstitialRequest.
     */
    public BannerRequest(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras,
            boolean isTesting, Location location, int taggedForChildDirectedTreatment,
            int maxAdContentRating, String contentRating, AdSize adSize, String adUnitId) {
        this.context = context;
        this.bidResponse = bidResponse;
        this.serverParameters = serverParameters;
        this.mediationExtras = mediationExtras;
        this.isTesting = isTesting;
        this.location = location;
        this.taggedForChildDirectedTreatment = taggedForChildDirectedTreatment;
        this.maxAdContentRating = maxAdContentRating;
        this.contentRating = contentRating;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
    }
}
