/*
 * Binder proxy for a remote native ad mapper. Each getter sends an empty request parcel under a
 * fixed transaction code, reads one value from the reply and recycles the reply. The track,
 * untrack and destroy calls write their view wrappers and go through transactOneway, which returns
 * no reply. A parcel carries values by position only, so the codes and read and write orders must
 * match what the remote side expects.
 */
package app.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import util.text.TextUtils2;

public final class UnifiedNativeAdMapperProxy extends BinderProxyBase implements UnifiedNativeAdMapper {
    public UnifiedNativeAdMapperProxy(IBinder binder) {
        // The descriptor names the remote interface that the binder is expected to implement.
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }

    @Override
    public final void trackView(ObjectWrapper view) {
        Parcel obtain = obtainParcel();
        ParcelUtils.writeObjectWrapper(obtain, view);
        // transactOneway returns no reply parcel, so nothing is read or recycled here.
        transactOneway(22, obtain);
    }

    @Override
    public final String getCallToAction() {
        Parcel obtain = transact(9, obtainParcel());
        // The value is read before recycle, because a recycled parcel must not be read again.
        String result = obtain.readString();
        obtain.recycle();
        return result;
    }

    @Override
    public final boolean getOverrideClickHandling() {
        Parcel obtain = transact(17, obtainParcel());
        // ParcelUtils.readBoolean decodes the reply's boolean field.
        boolean result = ParcelUtils.readBoolean(obtain);
        obtain.recycle();
        return result;
    }

    @Override
    public final void trackViews(ObjectWrapper view1, ObjectWrapper view2, ObjectWrapper view3) {
        Parcel obtain = obtainParcel();
        // Parcel fields are positional, so view1, view2 and view3 must stay in this write order.
        ParcelUtils.writeObjectWrapper(obtain, view1);
        ParcelUtils.writeObjectWrapper(obtain, view2);
        ParcelUtils.writeObjectWrapper(obtain, view3);
        transactOneway(21, obtain);
    }

    @Override
    public final float getScale() {
        Parcel obtain = transact(25, obtainParcel());
        float result = obtain.readFloat();
        obtain.recycle();
        return result;
    }

    @Override
    public final float getStarRating() {
        Parcel obtain = transact(24, obtainParcel());
        float result = obtain.readFloat();
        obtain.recycle();
        return result;
    }

    @Override
    public final Bundle getExtras() {
        Parcel obtain = transact(16, obtainParcel());
        // ParcelUtils.readParcelable rebuilds the extras Bundle from the reply through
        // Bundle.CREATOR.
        Bundle result = ParcelUtils.readParcelable(obtain, Bundle.CREATOR);
        obtain.recycle();
        return result;
    }

    @Override
    public final ImageInfo getVideoController() {
        Parcel obtain = transact(5, obtainParcel());
        // The reply carries a strong binder, and ImageInfoStub.asInterface wraps it as ImageInfo.
        ImageInfo result = ImageInfoStub.asInterface(obtain.readStrongBinder());
        obtain.recycle();
        return result;
    }

    @Override
    public final void destroy() {
        transactOneway(19, obtainParcel());
    }

    @Override
    public final String getPrice() {
        Parcel obtain = transact(7, obtainParcel());
        String result = obtain.readString();
        obtain.recycle();
        return result;
    }

    @Override
    public final double getRating() {
        Parcel obtain = transact(8, obtainParcel());
        // The rating is read as a double, while getStarRating reads a float under a different
        // code.
        double result = obtain.readDouble();
        obtain.recycle();
        return result;
    }

    @Override
    public final void untrackView(ObjectWrapper view) {
        Parcel obtain = obtainParcel();
        ParcelUtils.writeObjectWrapper(obtain, view);
        transactOneway(20, obtain);
    }

    @Override
    public final ObjectWrapper getAdvertiserView() {
        // The reply goes straight to TextUtils2.readBinderInterface, which both reads the wrapper
        // and owns the parcel from then on.
        return TextUtils2.readBinderInterface(transact(15, obtainParcel()));
    }

    @Override
    public final ICustomAssets getMediaContent() {
        Parcel obtain = transact(12, obtainParcel());
        // The media content arrives as a binder and is wrapped through
        // AttributionInfoStub.asInterface.
        ICustomAssets result = AttributionInfoStub.asInterface(obtain.readStrongBinder());
        obtain.recycle();
        return result;
    }

    @Override
    public final float getMediaAspectRatio() {
        Parcel obtain = transact(23, obtainParcel());
        float result = obtain.readFloat();
        obtain.recycle();
        return result;
    }

    @Override
    public final List getImages() {
        Parcel obtain = transact(3, obtainParcel());
        // Elements that are not plain types are rebuilt with ParcelUtils.CLASS_LOADER.
        ArrayList result = obtain.readArrayList(ParcelUtils.CLASS_LOADER);
        obtain.recycle();
        return result;
    }

    @Override
    public final String getHeadline() {
        Parcel obtain = transact(4, obtainParcel());
        String result = obtain.readString();
        obtain.recycle();
        return result;
    }

    @Override
    public final String getAdvertiser() {
        Parcel obtain = transact(2, obtainParcel());
        String result = obtain.readString();
        obtain.recycle();
        return result;
    }

    @Override
    public final boolean getOverrideImages() {
        Parcel obtain = transact(18, obtainParcel());
        boolean result = ParcelUtils.readBoolean(obtain);
        obtain.recycle();
        return result;
    }

    @Override
    public final String getBody() {
        Parcel obtain = transact(10, obtainParcel());
        String result = obtain.readString();
        obtain.recycle();
        return result;
    }

    @Override
    public final ObjectWrapper getAdChoicesView() {
        return TextUtils2.readBinderInterface(transact(13, obtainParcel()));
    }

    @Override
    public final ObjectWrapper getMediaView() {
        return TextUtils2.readBinderInterface(transact(14, obtainParcel()));
    }

    @Override
    public final String getStore() {
        Parcel obtain = transact(6, obtainParcel());
        String result = obtain.readString();
        obtain.recycle();
        return result;
    }

    @Override
    public final VideoControllerRemote getIcon() {
        Parcel obtain = transact(11, obtainParcel());
        // The icon arrives as a binder, which VideoControllerStub.asInterface wraps.
        VideoControllerRemote result = VideoControllerStub.asInterface(obtain.readStrongBinder());
        obtain.recycle();
        return result;
    }
}
