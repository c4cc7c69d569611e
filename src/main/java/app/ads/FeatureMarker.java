/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package app.ads;

public interface FeatureMarker { }
