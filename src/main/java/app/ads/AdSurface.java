package app.ads;

/**
 * The drawing surface of an ad view: its background colour (a packed ARGB int).
 */
public interface AdSurface {
    void setBackgroundColor(int color);
}
