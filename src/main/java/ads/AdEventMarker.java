package ads;

/**
 * Marker interface.
 */
public interface AdEventMarker {
}
