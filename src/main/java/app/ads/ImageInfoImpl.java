/*
 * Holds a native ad image's values, fixed at construction, for ImageInfoStub to send over the
 * binder.
 */
package app.ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * A native ad image of this process, served through ImageInfoStub: its drawable (wrapped), URI,
 * scale and size.
 */
public final class ImageInfoImpl extends ImageInfoStub {
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int width;
    public final int height;

    public ImageInfoImpl(Drawable drawable, Uri uri, double scale, int width, int height) {
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    @Override
    public final ObjectWrapper getWrapper() {
        // Each call makes a new wrapper around the same drawable; the stub sends it in reply to
        // code 1.
        return new ObjectWrapper<>(this.drawable);
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final double getScale() {
        return this.scale;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }
}
