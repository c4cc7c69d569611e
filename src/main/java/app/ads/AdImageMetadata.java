/*
 * Builds a fixed snapshot of a native ad image from an ImageInfo, reading the drawable, uri,
 * scale, width and height once in the constructor. Each remote read has its own try block. A
 * RemoteException on one property is logged and replaced with a fallback, and the remaining reads
 * still run: drawable and uri fall back to null, scale to 1.0, and width and height to -1.
 */
package app.ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

import ads.formats.NativeAdImage;
import ads.debug.AdLog;

public final class AdImageMetadata extends NativeAdImage {
    public final ImageInfo adImage;
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int width;
    public final int height;

    public AdImageMetadata(ImageInfo imageInfo) {
        this.adImage = imageInfo;
        Uri uri = null;
        Drawable drawable;
        try {
            ObjectWrapper imageWrapper = imageInfo.getWrapper();
            if (imageWrapper != null) {
                // The unwrapped object is cast to Drawable. A wrapper holding another type raises
                // ClassCastException, which the RemoteException handler does not catch.
                drawable = (Drawable) ObjectWrapper.unwrap(imageWrapper);
            } else {
                drawable = null;
            }
        } catch (RemoteException e) {
            AdLog.errorWithThrowable("", e);
            drawable = null;
        }
        this.drawable = drawable;
        try {
            uri = this.adImage.getUri();
        } catch (RemoteException e2) {
            AdLog.errorWithThrowable("", e2);
        }
        this.uri = uri;
        double d;
        try {
            d = this.adImage.getScale();
        } catch (RemoteException e22) {
            AdLog.errorWithThrowable("", e22);
            d = 1.0d;
        }
        this.scale = d;
        // i2 starts at -1, so the height catch block needs no assignment of its own.
        int i2 = -1;
        int i;
        try {
            i = this.adImage.getWidth();
        } catch (RemoteException e222) {
            AdLog.errorWithThrowable("", e222);
            i = -1;
        }
        this.width = i;
        try {
            i2 = this.adImage.getHeight();
        } catch (RemoteException e2222) {
            AdLog.errorWithThrowable("", e2222);
        }
        this.height = i2;
    }
}
