/*
 * Tags a banner adapter with LegacyBannerMarker; the constructor accepts an adapter and a listener
 * but stores neither.
 */
package app.ads2;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

import mediation.AdViewListener;

public final class CustomEventBannerAdapter implements LegacyBannerMarker {

	public CustomEventBannerAdapter(CustomEventAdapter customEventAdapter, AdViewListener customEventListener) {
	}

}
