/*
 * Copies the caller's image list into two lists when constructed, so later edits to that list
 * don't show through. It also fills absent constructor values from static defaults built with
 * Color.rgb.
 */
package app.ads;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * The native ad's attribution (IAttributionInfo, served by AttributionInfoStub): its text
 * (getIdentifier, transaction 2) and its images (getAssets, transaction 3).
 */
public final class AdSizeConfig extends AttributionInfoStub {
    public static final int defaultAccent;
    public static final int defaultBackground;
    public static final int defaultBlue;
    public static final int defaultGray;
    public final int alignment;
    public final int height;
    /**
     * items keeps the concrete image type, while itemsView holds the same objects typed as
     * ImageInfo for getAssets to return.
     */
    public final List<ImageInfoImpl> items = new ArrayList();
    public final List<ImageInfo> itemsView = new ArrayList();
    public final int margin;
    public final int padding;
    public final String title;
    public final int width;

    static {
        // The blue value is shared by defaultBlue and defaultAccent, and the gray value by
        // defaultGray and defaultBackground.
        int rgb = Color.rgb(12, 174, 206);
        defaultBlue = rgb;
        int rgb2 = Color.rgb(204, 204, 204);
        defaultGray = rgb2;
        defaultBackground = rgb2;
        defaultAccent = rgb;
    }

    /**
     * Images are added to both lists in their given order; an empty list leaves both empty, and a
     * null list throws on size().
     */
    public AdSizeConfig(String title, List<ImageInfoImpl> list, Integer width, Integer height, Integer padding, int margin, int alignment, boolean flag) {
        this.title = title;
        for (int i = 0; i < list.size(); i++) {
            ImageInfoImpl image = list.get(i);
            this.items.add(image);
            this.itemsView.add(image);
        }
        // A null width falls back to defaultBackground and a null height to defaultAccent; margin
        // and alignment are primitives and get no default.
        this.width = width != null ? width.intValue() : defaultBackground;
        this.height = height != null ? height.intValue() : defaultAccent;
        // A null padding becomes 12.
        this.padding = padding != null ? padding.intValue() : 12;
        this.margin = margin;
        this.alignment = alignment;
    }

    @Override
    public final List<ImageInfo> getAssets() {
        return this.itemsView;
    }

    @Override
    public final String getIdentifier() {
        return this.title;
    }
}
