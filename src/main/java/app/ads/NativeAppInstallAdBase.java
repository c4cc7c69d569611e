package app.ads;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

/**
 * A native app install ad (INativeAppInstallAd) as this process hands it to the ad loader's app
 * install listener (MediaContentChangedListener, whose MediaContentInfo it is): NativeAdData
 * extends it. The tree holds no client of the interface (no proxy, no transaction codes), so
 * no transaction is served; callers of this process call the methods.
 */
public abstract class NativeAppInstallAdBase extends RemoteBinder implements MediaContentInfo {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd";

    public NativeAppInstallAdBase() {
        super(DESCRIPTOR);
    }

    public abstract void recordImpression(Bundle data);

    public abstract void performClick(Bundle data);

    public abstract boolean isDisplayed(Bundle data);

    public abstract String getAdvertiser();

    public abstract ImageInfo getImage();

    public abstract String getHeadline();

    public abstract List<?> getImages();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getStore();

    public abstract String getPrice();

    public abstract double getStarRating();

    public abstract ICustomAssets getLogo();

    public abstract void destroy();

    public abstract ObjectWrapper getMediaView();

    public abstract Bundle getExtras();

    public abstract VideoControllerRemote getVideoController();

    public abstract ObjectWrapper getIcon();

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // No transaction code of INativeAppInstallAd is named in the tree.
        return false;
    }
}
