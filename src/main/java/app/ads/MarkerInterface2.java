package app.ads;

/**
 * An empty marker type with no methods to implement.
 */
public interface MarkerInterface2 {
}
