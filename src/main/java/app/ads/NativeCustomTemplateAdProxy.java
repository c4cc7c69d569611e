/*
 * Turns each INativeCustomTemplateAd method into one binder transaction. Arguments go into a
 * parcel from obtainParcel, in the order the remote reads them. The call's code is sent with
 * transact when an answer is needed, or with transactOneway when none is. Each answer is read from
 * the reply parcel, which the method recycles itself once it has the value. Binders in replies are
 * either wrapped in a BinderProxyBase under the expected interface descriptor or, for the media
 * view, resolved through ObjectWrapper.Stub.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

/**
 * Calls a remote INativeCustomTemplateAd, by the transaction codes NativeCustomTemplateAdStub
 * dispatches (1 to 15). Image and video controller answers come back as the remote binders.
 */
public final class NativeCustomTemplateAdProxy extends BinderProxyBase implements RemoteService {
    public NativeCustomTemplateAdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    @Override
    public final String getTemplateValue(String name) {
        Parcel data = obtainParcel();
        data.writeString(name);
        Parcel reply = transact(1, data);
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    @Override
    public final IInterface getImage(String name) {
        Parcel data = obtainParcel();
        data.writeString(name);
        Parcel reply = transact(2, data);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        // A null binder in the reply gives null rather than a proxy with nothing behind it to
        // call.
        return binder == null ? null
                : new BinderProxyBase(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }

    @Override
    public final List<String> getAvailableAssetNames() {
        Parcel reply = transact(3, obtainParcel());
        List<String> names = reply.createStringArrayList();
        reply.recycle();
        return names;
    }

    @Override
    public final String getTemplateId() {
        Parcel reply = transact(4, obtainParcel());
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public final void performClick(String name) {
        Parcel data = obtainParcel();
        data.writeString(name);
        // Sent oneway, so there is no reply parcel to read or recycle, and the call does not wait
        // for the click to be handled.
        transactOneway(5, data);
    }

    @Override
    public final void recordImpression() {
        transactOneway(6, obtainParcel());
    }

    @Override
    public final IInterface getVideoController() {
        Parcel reply = transact(7, obtainParcel());
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null
                : new BinderProxyBase(binder, "com.google.android.gms.ads.internal.client.IVideoController");
    }

    @Override
    public final void destroy() {
        transactOneway(8, obtainParcel());
    }

    @Override
    public final ObjectWrapper getMediaView() {
        Parcel reply = transact(9, obtainParcel());
        // Stub.asInterface gives back the local wrapper when the binder lives in this process, a
        // Proxy when it does not, and null for a null binder.
        ObjectWrapper view = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return view;
    }

    @Override
    public final boolean isValidView(ObjectWrapper view) {
        Parcel data = obtainParcel();
        // The wrapper is written as a binder reference, not as a copy of the view, so the remote
        // side can tell which view it is given.
        ParcelUtils.writeStrongInterface(data, view);
        Parcel reply = transact(10, data);
        boolean valid = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return valid;
    }

    @Override
    public final boolean isVideoAvailable() {
        Parcel reply = transact(12, obtainParcel());
        boolean available = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return available;
    }

    @Override
    public final boolean hasVideoContent() {
        Parcel reply = transact(13, obtainParcel());
        boolean hasContent = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return hasContent;
    }

    @Override
    public final void setAdView(ObjectWrapper view) {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, view);
        transactOneway(14, data);
    }

    @Override
    public final void cancelClick() {
        transactOneway(15, obtainParcel());
    }
}
