/*
 * Marks an interstitial adapter with LegacyInterstitialMarker and holds no state.
 */
package app.ads2;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

import mediation.InterstitialListener;

public final class CustomEventInterstitialAdapter implements LegacyInterstitialMarker {

	/**
	 * Both adapter arguments and the listener are accepted and then discarded, since the body is
	 * empty.
	 */
	public CustomEventInterstitialAdapter(CustomEventAdapter customEventAdapter, CustomEventAdapter customEventAdapter2, InterstitialListener mediationInterstitialListener) {

	}

}
