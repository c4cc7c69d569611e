/*
 * Defines a Binder interface for a custom tabs service with two calls: registering a callback and
 * warming up. Stub.asInterface returns the binder's own same-process object when it has one under
 * the descriptor string, and otherwise wraps the binder in Proxy2. Proxy2 turns each call into a
 * Parcel that starts with the same interface token, sends it with a fixed transaction code, and
 * reads back either a thrown exception or an int that becomes the boolean result.
 */
package customtabs.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICustomTabsService extends IInterface
{
	boolean registerCallback(ICustomTabsCallback callback) throws RemoteException;

	boolean warmup(long flags) throws RemoteException;

	public abstract class Stub extends Binder implements ICustomTabsService
	{

		public static ICustomTabsService asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			}
			// A local object is found only if it was registered under exactly this descriptor. The
			// proxies write the same string as their token.
			IInterface iInterface = binder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
			if (iInterface != null && (iInterface instanceof ICustomTabsService)) {
				return (ICustomTabsService)iInterface;
			}
			return new Proxy2(binder);
		}
		
		public static class Proxy2 implements ICustomTabsService {
		    public IBinder remote;

		    public Proxy2(IBinder paramIBinder) {
		        this.remote = paramIBinder;
		    }

		    @Override
		    public IBinder asBinder() {
		        return this.remote;
		    }

		    @Override
			public boolean registerCallback(ICustomTabsCallback callback) throws RemoteException {
		    	  Parcel parcel1 = Parcel.obtain();
		          Parcel parcel2 = Parcel.obtain();
		          try {
		            parcel1.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
		            parcel1.writeStrongBinder(callback.asBinder());
		            // The codes 3 and 2 must match what the service side expects for each call.
		            // Flag 0 makes this a two-way call that waits for the reply.
		            this.remote.transact(3, parcel1, parcel2, 0);
		            // This rethrows any exception that the service wrote into the reply before the
		            // result is read.
		            parcel2.readException();
		            return (0 != parcel2.readInt());
		          } finally {
		            // The finally block recycles both parcels even when the call or readException
		            // throws.
		            parcel2.recycle();
		            parcel1.recycle();
		          } 
			}
		    
		    @Override
			public boolean warmup(long paramLong) throws RemoteException {
		    	 Parcel parcel1 = Parcel.obtain();
		         Parcel parcel2 = Parcel.obtain();
		         try {
		           parcel1.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
		           parcel1.writeLong(paramLong);
		           this.remote.transact(2, parcel1, parcel2, 0);
		           parcel2.readException();
		           return (0 != parcel2.readInt()) ? true : false;
		         } finally {
		           parcel2.recycle();
		           parcel1.recycle();
		         } 
			}

		  }
	}
}
