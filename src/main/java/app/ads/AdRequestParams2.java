/*
 * Immutable holder for one ad request's settings: the ad unit id, the test and non-personalized
 * switches, and an extras Bundle stored as passed in.
 */
package app.ads;

import android.os.Bundle;

public final class AdRequestParams2 {
    public final String adUnitId;
    public final Bundle extras;
    public final boolean nonPersonalized;
    public final boolean testMode;

    public AdRequestParams2(String adUnitId, boolean testMode, boolean nonPersonalized, Bundle extras) {
        this.adUnitId = adUnitId;
        this.testMode = testMode;
        this.nonPersonalized = nonPersonalized;
        this.extras = extras;
    }
}
