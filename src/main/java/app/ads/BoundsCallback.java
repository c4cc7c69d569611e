package app.ads;

/**
 * Told when the bounds (layout) of an ad surface change.
 */
public interface BoundsCallback {
    void onBoundsChanged(SurfaceLayoutInfo bounds);
}
