/*
 * Base Binder service that registers itself under the given descriptor and routes transactions to
 * the subclass's handleTransact.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceStub extends Binder implements IInterface {
	public ServiceStub(String string) {
		attachInterface(this, string);
	}

	@Override
	public final IBinder asBinder() {
		return this;
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// Codes above 16777215 (IBinder.LAST_CALL_TRANSACTION) try Binder's built-in handling
		// first; lower codes must carry the matching interface token.
		if (code > 16777215) {
			if (super.onTransact(code, data, reply, flags)) {
				return true;
			}
		} else {
			data.enforceInterface(getInterfaceDescriptor());
		}
		return handleTransact(code, data, reply, flags);
	}

	public abstract boolean handleTransact(int i, Parcel parcel, Parcel parcel1, int i2);
	
}
