package ads.formats;

/** An image of a native ad (its main image, its icon, its other images). */
public abstract class NativeAdImage {
}
