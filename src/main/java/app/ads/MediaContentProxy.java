/*
 * Client side of a media content binder interface. Each method fills a request parcel from
 * obtainParcel, sends it with a fixed transaction code and reads the reply. The codes are 2 aspect
 * ratio, 3 set wrapper, 4 get wrapper, 5 duration, 6 current time, 7 video controller, 8 has
 * controller and 9 listener. Both sides must agree on these codes and on the reply layout.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import util.text.TextUtils2;

/**
 * Binder proxy for the IMediaContent interface.
 */
public final class MediaContentProxy extends BinderProxyBase implements VideoController {
	public MediaContentProxy(IBinder binder) {
		super(binder, "com.google.android.gms.ads.internal.formats.client.IMediaContent");
	}

	@Override public final boolean hasController() throws RemoteException {
		Parcel obtainParcel = obtainParcel();
		Parcel transact = transact(8, obtainParcel);
		boolean readz = ParcelUtils.readBoolean(transact);
		transact.recycle();
		return readz;
	}

	@Override public final VideoControllerRemote getVideoControllerRemote() throws RemoteException {
		Parcel obtainParcel = obtainParcel();
		Parcel transact = transact(7, obtainParcel);
		VideoControllerRemote asInterface = VideoControllerStub.asInterface(transact.readStrongBinder());
		transact.recycle();
		return asInterface;
	}

	/**
	 * Sent one-way, so the call returns without waiting and there is no reply to read or recycle.
	 */
	@Override public final void setWrapper(ObjectWrapper objectWrapper) throws RemoteException {
		Parcel parcel = obtainParcel();
		ParcelUtils.writeBinder(parcel, objectWrapper);
		transactOneway(3, parcel);
	}

	@Override public final ObjectWrapper getWrapper() throws RemoteException {
		return TextUtils2.readBinderInterface(transact(4, obtainParcel()));
	}

	@Override public final float getDuration() throws RemoteException {
		Parcel transact = transact(5, obtainParcel());
		float readFloat = transact.readFloat();
		transact.recycle();
		return readFloat;
	}

	@Override public final float getAspectRatio() throws RemoteException {
		Parcel transact = transact(2, obtainParcel());
		float readFloat = transact.readFloat();
		transact.recycle();
		return readFloat;
	}

	@Override public final float getCurrentTime() throws RemoteException {
		Parcel transact = transact(6, obtainParcel());
		float readFloat = transact.readFloat();
		transact.recycle();
		return readFloat;
	}

	/**
	 * The reply carries no data and is recycled at once; a failed call shows only as a
	 * RemoteException.
	 */
	@Override public final void setMediaContentChangedListener(MediaContentChangedListenerProxy listener) throws RemoteException {
		Parcel obtainParcel = obtainParcel();
		ParcelUtils.writeBinder(obtainParcel, listener);
		transact(9, obtainParcel).recycle();
	}
}
