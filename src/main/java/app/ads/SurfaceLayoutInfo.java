/*
 * Immutable value describing a surface layout: five rectangles, a rotation in degrees, a list of
 * region rectangles and four flags, all assigned once in the constructor.
 */
package app.ads;

import android.graphics.Rect;

import java.util.List;

public final class SurfaceLayoutInfo {
    public final Rect surfaceRect;
    public final Rect cropRect;

    public final Rect visibleRect;
    public final Rect paddingRect;
    public final Rect displayRect;

    public final int rotationDegrees;

    public final List<Rect> regions;

    public final boolean isCropped;
    public final boolean isFlipped;
    public final boolean isLocked;
    public final boolean isLive;


    /**
     * Parameter order differs from field order, with isLive first and regions last, so callers
     * must follow this signature. The rectangles and list are stored by reference.
     */
    public SurfaceLayoutInfo(boolean isLive, int rotationDegrees, Rect surfaceRect, Rect cropRect, Rect visibleRect, boolean isCropped, Rect paddingRect, boolean isLocked, Rect displayRect, boolean isFlipped, List<Rect> regions) {

        this.isLive = isLive;
        this.rotationDegrees = rotationDegrees;
        this.surfaceRect = surfaceRect;
        this.cropRect = cropRect;
        this.visibleRect = visibleRect;
        this.isCropped = isCropped;
        this.paddingRect = paddingRect;
        this.isLocked = isLocked;
        this.displayRect = displayRect;
        this.isFlipped = isFlipped;
        this.regions = regions;
    }

}
