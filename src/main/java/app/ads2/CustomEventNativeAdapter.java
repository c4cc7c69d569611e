/*
 * Native adapter type tagged with LegacyNativeMarker; its constructor takes an adapter and an
 * InterstitialListener and keeps neither.
 */
package app.ads2;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

import mediation.InterstitialListener;

public final class CustomEventNativeAdapter implements LegacyNativeMarker {

	public CustomEventNativeAdapter(CustomEventAdapter customEventAdapter, InterstitialListener customEventListener) {

	}
}
