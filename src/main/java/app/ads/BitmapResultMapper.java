/*
 * Function that wraps a Bitmap, together with the url, aspect ratio and size fixed at
 * construction, into an ImageInfoImpl.
 */
package app.ads;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

public final class BitmapResultMapper implements Function {
    public final String url;
    public final double aspectRatio;
    public final int width;
    public final int height;


    @Override
    public Object apply(Object bitmap) {
        // The argument must be a Bitmap. Resources.getSystem() supplies the system display metrics
        // for the drawable, and each call parses url into a new Uri.
        return new ImageInfoImpl(
                new BitmapDrawable(
                        Resources.getSystem(),
                        (Bitmap) bitmap),
                Uri.parse(this.url),
                this.aspectRatio,
                this.width,
                this.height
        );
    }

    public BitmapResultMapper(String url, double aspectRatio, int width, int height) {
        this.url = url;
        this.aspectRatio = aspectRatio;
        this.width = width;
        this.height = height;
    }
}
