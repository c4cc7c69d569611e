/*
 * Client-side binder proxy for a native ad interface. Each method gets a parcel from the base
 * class, writes any argument, and sends it under a fixed transaction code. Methods that only
 * deliver data use one-way transactions with no reply. Getters use a two-way transaction, decode
 * the reply and recycle it. The codes must match the service side's numbering, since the binder
 * carries only the number.
 */
package app.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import util.text.TextUtils2;

public final class UnifiedNativeAdProxy extends BinderProxyBase implements AdServiceInterface2 {
    public UnifiedNativeAdProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
    }

    @Override
    public final void onAction(final Bundle bundle) {
        // Sends the bundle one-way under code 15; the caller gets no reply or result.
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtils.writeBundle(obtainParcel, bundle);
        this.transactOneway(15, obtainParcel);
    }

    @Override
    public final void onBundle(final Bundle bundle) {
        // Same encoding as onAction but with code 17, so the service treats it as a different
        // call.
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtils.writeBundle(obtainParcel, bundle);
        this.transactOneway(17, obtainParcel);
    }

    @Override
    public final Bundle getNew() {
        // Decodes a Bundle from the code-20 reply, then recycles the reply before returning the
        // Bundle.
        final Parcel transact = this.transact(20, this.obtainParcel());
        final Bundle bundle = ParcelUtils.readParcelable(transact, Bundle.CREATOR);
        transact.recycle();
        return bundle;
    }

    @Override
    public final void onStop() {
        // One-way code 27 with no argument, so the call only signals.
        this.transactOneway(27, this.obtainParcel());
    }

    @Override
    public final IInterface getTry() throws RemoteException {
        // The reply is recycled right after its binder is read, since nothing else in it is
        // needed.
        final Parcel transact = this.transact(31, this.obtainParcel());
        final IBinder binder = transact.readStrongBinder();
        transact.recycle();
        if (binder == null) {
            return null;
        }
        // The interface the binder names: its local object, else a proxy over the binder.
        final String descriptor = binder.getInterfaceDescriptor();
        final IInterface local = binder.queryLocalInterface(descriptor);
        return local != null ? local : new BinderProxyBase(binder, descriptor);
    }

    @Override
    public final String getSuper() {
        // Reads one string from the code-6 reply; getPublic, getStatic, getFinal, getClassName,
        // getImport and getThrow do the same under their own codes.
        final Parcel transact = this.transact(6, this.obtainParcel());
        final String string = transact.readString();
        transact.recycle();
        return string;
    }

    @Override
    public final void onAdCallback(final AdCallback adCallback) {
        final Parcel obtainParcel = this.obtainParcel();
        // The callback is written as a parcelable and sent one-way under code 21.
        ParcelUtils.writeParcelable(obtainParcel, adCallback);
        this.transactOneway(21, obtainParcel);
    }

    @Override
    public final String getPublic() {
        final Parcel transact = this.transact(9, this.obtainParcel());
        final String string = transact.readString();
        transact.recycle();
        return string;
    }

    @Override
    public final void onProtected() {
        this.transactOneway(13, this.obtainParcel());
    }

    @Override
    public final boolean isAbstract() {
        // The code-30 reply holds one boolean, decoded through ParcelUtils.
        final Parcel transact = this.transact(30, this.obtainParcel());
        final boolean boolean1 = ParcelUtils.readBoolean(transact);
        transact.recycle();
        return boolean1;
    }

    @Override
    public final ObjectWrapper getBreak() {
        // TextUtils2 reads the object wrapper binder from the code-19 reply; getConst does the
        // same for code 18.
        return TextUtils2.readBinderInterface(this.transact(19, this.obtainParcel()));
    }

    @Override
    public final String getStatic() {
        final Parcel transact = this.transact(2, this.obtainParcel());
        final String string = transact.readString();
        transact.recycle();
        return string;
    }

    @Override
    public final void onExtends() {
        this.transactOneway(28, this.obtainParcel());
    }

    @Override
    public final String getFinal() {
        final Parcel transact = this.transact(4, this.obtainParcel());
        final String string = transact.readString();
        transact.recycle();
        return string;
    }

    @Override
    public final ICustomAssets getGoto() {
        final Parcel transact = this.transact(14, this.obtainParcel());
        final IBinder strongBinder = transact.readStrongBinder();
        ICustomAssets attributionInfo;
        // A null binder in the code-14 reply yields null. Otherwise the result is the local object
        // registered under the attribution-info descriptor, or a new proxy over the binder.
        if (strongBinder == null) {
            attributionInfo = null;
        }
        else {
            final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
            if (queryLocalInterface instanceof ICustomAssets) {
                attributionInfo = (ICustomAssets)queryLocalInterface;
            }
            else {
                attributionInfo = new AttributionInfoProxy(strongBinder);
            }
        }
        transact.recycle();
        return attributionInfo;
    }

    @Override
    public final void onSignal(final ResultCallback4 resultCallback4) {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, resultCallback4);
        this.transactOneway(32, obtainParcel);
    }

    @Override
    public final double getIf() {
        final Parcel transact = this.transact(8, this.obtainParcel());
        // The code-8 reply holds one double.
        final double double1 = transact.readDouble();
        transact.recycle();
        return double1;
    }

    @Override
    public final String getClassName() {
        final Parcel transact = this.transact(7, this.obtainParcel());
        final String string = transact.readString();
        transact.recycle();
        return string;
    }

    @Override
    public final String getImport() {
        final Parcel transact = this.transact(12, this.obtainParcel());
        final String string = transact.readString();
        transact.recycle();
        return string;
    }

    @Override
    public final void onListener(final OnLoadCompleteListener loadCompleteListener) {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, loadCompleteListener);
        this.transactOneway(26, obtainParcel);
    }

    @Override
    public final ImageInfo getCatch() {
        final Parcel transact = this.transact(5, this.obtainParcel());
        final IBinder strongBinder = transact.readStrongBinder();
        ImageInfo imageInfo;
        // Same binder-to-interface pattern as getGoto, under the native-ad-image descriptor and
        // code 5.
        if (strongBinder == null) {
            imageInfo = null;
        }
        else {
            final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
            if (queryLocalInterface instanceof ImageInfo) {
                imageInfo = (ImageInfo)queryLocalInterface;
            }
            else {
                imageInfo = new ImageInfoProxy(strongBinder);
            }
        }
        transact.recycle();
        return imageInfo;
    }

    @Override
    public final VideoControllerRemote getElse() {
        final Parcel transact = this.transact(11, this.obtainParcel());
        // VideoControllerStub.asInterface converts the binder before the reply is recycled.
        final VideoControllerRemote remoteVideoController = VideoControllerStub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return remoteVideoController;
    }

    @Override
    public final ObjectWrapper getConst() {
        return TextUtils2.readBinderInterface(this.transact(18, this.obtainParcel()));
    }

    @Override
    public final VideoController getThis() {
        final Parcel transact = this.transact(29, this.obtainParcel());
        final IBinder strongBinder = transact.readStrongBinder();
        VideoController mediaContent;
        // Same pattern as getGoto, under the media-content descriptor and code 29.
        if (strongBinder == null) {
            mediaContent = null;
        }
        else {
            final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IMediaContent");
            if (queryLocalInterface instanceof VideoController) {
                mediaContent = (VideoController)queryLocalInterface;
            }
            else {
                mediaContent = new MediaContentProxy(strongBinder);
            }
        }
        transact.recycle();
        return mediaContent;
    }

    @Override
    public final String getThrow() {
        final Parcel transact = this.transact(10, this.obtainParcel());
        final String string = transact.readString();
        transact.recycle();
        return string;
    }

    @Override
    public final boolean isReady() {
        final Parcel transact = this.transact(24, this.obtainParcel());
        final boolean boolean1 = ParcelUtils.readBoolean(transact);
        transact.recycle();
        return boolean1;
    }

    @Override
    public final List getWhile() {
        final Parcel transact = this.transact(23, this.obtainParcel());
        // The list is read with ParcelUtils' class loader, which Android needs in order to rebuild
        // parcelable elements; getDefault reads code 3 the same way.
        final ArrayList list = transact.readArrayList(ParcelUtils.CLASS_LOADER);
        transact.recycle();
        return list;
    }

    @Override
    public final void onCallback(final AdLoaderBuilder adLoaderBuilder) {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, adLoaderBuilder);
        this.transactOneway(25, obtainParcel);
    }

    @Override
    public final void onSynchronized() {
        // One-way code 22 with an empty parcel; onProtected and onExtends signal the same way
        // under codes 13 and 28.
        this.transactOneway(22, this.obtainParcel());
    }

    @Override
    public final List getDefault() {
        final Parcel transact = this.transact(3, this.obtainParcel());
        final ArrayList list = transact.readArrayList(ParcelUtils.CLASS_LOADER);
        transact.recycle();
        return list;
    }

    @Override
    public final boolean onVerify(final Bundle bundle) {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtils.writeBundle(obtainParcel, bundle);
        final Parcel transact = this.transact(16, obtainParcel);
        // Any nonzero int in the code-16 reply means true; unlike isReady, this reads the raw int
        // rather than going through ParcelUtils.
        final boolean b = transact.readInt() != 0;
        transact.recycle();
        return b;
    }
}
