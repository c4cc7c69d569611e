package app.ads;

/** Width and height, in pixels, that a rendered ad must reach before it counts as loaded. */
public final class AdDimensions {
    public final int width;
    public final int height;

    public AdDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
