/*
 * Client-side IInterface wrapper that holds a remote IBinder and its interface descriptor string;
 * asBinder returns that binder unchanged.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;

public class ServiceProxy implements IInterface {
	public final IBinder binder;
	public final String descriptor;

	public ServiceProxy(IBinder binder, String string) {
		this.binder = binder;
		this.descriptor = string;
	}

	@Override
	public final IBinder asBinder() {
		return binder;
	}
}
