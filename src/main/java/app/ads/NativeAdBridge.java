package app.ads;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

/**
 * A native content ad (INativeContentAd) on this process's side: AdvertiserAdapter extends it.
 * The tree holds no client of the interface (no proxy, no transaction codes), so no transaction
 * is served; callers of this process call the methods.
 */
public abstract class NativeAdBridge extends RemoteBinder {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.INativeContentAd";

    public NativeAdBridge() {
        super(DESCRIPTOR);
    }

    public abstract void handleSaveState(Bundle bundle);

    public abstract boolean handleStartIfReady(Bundle bundle);

    public abstract void handleRestoreState(Bundle bundle);

    public abstract String getName();

    public abstract ICustomAssets getAdChoicesInfo();

    public abstract String getHeadline();

    public abstract void destroy();

    public abstract List<?> getImages();

    public abstract Bundle getExtras();

    public abstract VideoControllerRemote getVideoController();

    public abstract String getBody();

    public abstract String getAdvertiser();

    public abstract ImageInfo getImage();

    public abstract ObjectWrapper getStoreWrapper();

    public abstract ObjectWrapper getDelegateWrapper();

    public abstract String getCallToAction();

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // No transaction code of INativeContentAd is named in the tree.
        return false;
    }
}
