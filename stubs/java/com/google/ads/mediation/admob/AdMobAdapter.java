package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

/**
 * Stand-in for the Play services ads AdMob adapter, which Maven Central does not serve: the
 * mediation adapter wrapper only tells it apart from other adapters.
 */
public abstract class AdMobAdapter extends AbstractAdViewAdapter {
}
