/*
 * Holds four edge offsets; the constructor takes them as left, top, right, bottom.
 */
package app.ads;

public final class Insets {
    public final int top;
    public final int left;
    public final int right;
    public final int bottom;

    public Insets(int l, int t, int r, int b) {
        top = t;
        left = l;
        right = r;
        bottom = b;
    }
}
