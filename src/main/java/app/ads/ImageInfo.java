package app.ads;

import android.net.Uri;
import android.os.IInterface;


/**
 * Binder interface exposing an image's width, height, scale, URI and wrapper.
 */
public interface ImageInfo extends IInterface {
    int getWidth();

    double getScale();

    int getHeight();

    Uri getUri();

    ObjectWrapper getWrapper();
}
