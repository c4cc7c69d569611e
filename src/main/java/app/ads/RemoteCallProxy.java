/*
 * Sends the stored RequestData to a remote cache service over a binder transaction and returns a
 * FutureResult that a RemoteResultCallback1 completes.
 */
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteCallProxy implements Filter {
	public final RequestData service;

	public RemoteCallProxy(RequestData service) {
		this.service = service;
	}

	@Override
	public final Deferred apply(Object object) throws RemoteException {
		IAdCacheService cacheServiceProxy = (IAdCacheService) object;
		FutureResult callback = new FutureResult<>();
		RequestData request = this.service;
		RemoteResultCallback1 cb = new RemoteResultCallback1(callback);
		Parcel parcel = cacheServiceProxy.obtainParcel();
		ParcelUtils.writeParcelable(parcel, request);
		ParcelUtils.writeCallbackIfNecessary(parcel, cb);
		try {
			// Uses transaction code 2 with flag 1, a one-way call, so no reply parcel is passed;
			// the finally recycles the request parcel even if transact throws.
			cacheServiceProxy.remote.transact(0x2, parcel, null, 0x1);
		} finally {
			parcel.recycle();
		}

		return callback;
	}
}
