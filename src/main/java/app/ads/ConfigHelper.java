package app.ads;

import android.content.Context;

/**
 * The ads component's handle on the native ad loader builder creator (the first commit's
 * AdLoaderBuilderCreatorProxy2, "AdLoaderBuilderCreatorImpl"): MobileAdsComponent keeps it as its
 * second creator, and AdLoaderBuilderFactory asks it for builders.
 */
public final class ConfigHelper {
    public final AdLoaderBuilderCreatorProxy2 creator = new AdLoaderBuilderCreatorProxy2();

    /** A native ad loader builder for the ad unit; null when none can be made. */
    public final AdLoaderBuilder createAdLoaderBuilder(Context context, String adUnitId, AdapterCreator adapterCreator) {
        return this.creator.createAdLoaderBuilder(context, adUnitId, adapterCreator);
    }
}
