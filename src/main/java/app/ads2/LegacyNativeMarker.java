package app.ads2;

/**
 * Marker interface for legacy native adapters.
 */
@Deprecated
public interface LegacyNativeMarker {
}
