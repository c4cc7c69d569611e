/*
 * Holds an immutable width and height pair, set once by the constructor.
 */
package app.ads;

public final class CacheProviderItem {
    public final int width;
    public final int height;

    public CacheProviderItem(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
