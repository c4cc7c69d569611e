package app.ads2;

/**
 * Marker interface for legacy interstitial adapters.
 */
@Deprecated
public interface LegacyInterstitialMarker {
}
