package app.ads;

import android.os.IInterface;

/**
 * Binder interface of a loaded instream ad (IInstreamAd): its video controller and media
 * content, its start with the view context and the callback, and its release.
 */
public interface InstreamAd extends IInterface {
    IInterface getVideoController();

    void release();

    void initialize(ObjectWrapper context, ServiceCallback3 callback);

    void setContext(ObjectWrapper context);

    IInterface getMediaContent();
}
