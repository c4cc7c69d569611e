package app.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/**
 * What a custom adapter is given to load an interstitial ad: the context, the bid response, the
 * server parameters and extras, the request's targeting and the ad unit.
 */
public final class InterstitialRequest {
    public final Context context;
    public final String bidResponse;
    public final Bundle serverParameters;
    public final Bundle mediationExtras;
    public final boolean isTesting;
    public final Location location;
    public final int taggedForChildDirectedTreatment;
    public final int maxAdContentRating;
    public final String contentRating;
    public final String adUnitId;

    public InterstitialRequest(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras,
            boolean isTesting, Location location, int taggedForChildDirectedTreatment,
            int maxAdContentRating, String contentRating, String adUnitId) {
        this.context = context;
        this.bidResponse = bidResponse;
        this.serverParameters = serverParameters;
        this.mediationExtras = mediationExtras;
        this.isTesting = isTesting;
        this.location = location;
        this.taggedForChildDirectedTreatment = taggedForChildDirectedTreatment;
        this.maxAdContentRating = maxAdContentRating;
        this.contentRating = contentRating;
        this.adUnitId = adUnitId;
    }
}
