package app.ads;

/** One ad size that an ad of a response may be shown in, in density-independent pixels. */
public final class CacheProviderItem {
    public final int width;
    public final int height;

    public CacheProviderItem(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
