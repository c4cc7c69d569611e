package app.ads2;

/**
 * Marker interface for legacy banner adapters.
 */
@Deprecated
public interface LegacyBannerMarker {
}
