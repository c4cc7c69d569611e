/*
 * Sends calls on a native ad view delegate to a remote binder. Each method fills a parcel from
 * obtainParcel with its arguments and sends it under a fixed code. Calls with nothing to return go
 * through transactOneway. getResolver alone waits for a reply through transact and reads a binder
 * back from it. Code 5 is never sent.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client side of INativeAdViewDelegate ({@link NativeAdViewDelegateStub} is the server side):
 * each call sends the interface token and its arguments under the stub's code.
 */
public final class NativeAdViewDelegateProxy extends BinderProxyBase implements AdServiceInterface4 {
    public NativeAdViewDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

    @Override
    public final void sendEvent(String s, ObjectWrapper o) {
        Parcel data = obtainParcel();
        data.writeString(s);
        ParcelUtils.writeStrongInterface(data, o);
        // Sent with transactOneway, so no reply parcel is read, unlike getResolver.
        transactOneway(1, data);
    }

    @Override
    public final ObjectWrapper getResolver(String s) {
        Parcel data = obtainParcel();
        data.writeString(s);
        // The binder is read and converted before the reply is recycled, since a recycled parcel
        // must not be read again.
        Parcel reply = transact(2, data);
        ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final void attachView(ObjectWrapper objectWrapper) {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        transactOneway(3, data);
    }

    @Override
    public final void destroy() {
        // destroy carries no arguments beyond what obtainParcel puts in the parcel.
        transactOneway(4, obtainParcel());
    }

    @Override
    public final void detachContext(ObjectWrapper o) {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, o);
        transactOneway(6, data);
    }

    @Override
    public final void attachContext(ObjectWrapper o) {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, o);
        transactOneway(7, data);
    }

    @Override
    public final void setCallback(VideoController callback) {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, callback);
        transactOneway(8, data);
    }

    @Override
    public final void detach(ObjectWrapper objectWrapper) {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        transactOneway(9, data);
    }
}
