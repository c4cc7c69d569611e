package app.ads2;

/**
 * Marker interface for legacy adapters.
 */
@Deprecated
public interface LegacyAdapterMarker {
}
