/*
 * A binder stub that receives the result of one adapter's initialization. Transaction 2 reports
 * success inline, and transaction 3 reports failure by passing the parcel's string to onError.
 * Both paths hold the shared lock while they record the status and elapsed milliseconds through
 * ListenerOwner.recordStatus. They then update owner's statusTracker and listener registry, and
 * complete callback with TRUE or FALSE. asInterface gives callers a local instance when the binder
 * lives in the same process, and a proxy otherwise.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import ads.internal.AdServices;

public final class AdapterInitializationCallbackStub extends RemoteBinder implements AdapterInitializationCallback {
    public final ListenerOwner owner;
    public final Object lock;
    public final String adapterName;
    /**
     * Elapsed time is measured against this value. For example, a start at 1000 and a callback at
     * 1250 records 250 ms.
     */
    public final long startTimeMillis;
    public final FutureResult callback;

    public AdapterInitializationCallbackStub(ListenerOwner owner, Object lock, String adapterName, long startTime, FutureResult callback) {
        super("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
        this.owner = owner;
        this.lock = lock;
        this.adapterName = adapterName;
        this.startTimeMillis = startTime;
        this.callback = callback;
    }

    public static AdapterInitializationCallback asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
        return queryLocalInterface instanceof AdapterInitializationCallback ? (AdapterInitializationCallback) queryLocalInterface : new AdapterInitializationCallbackProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Codes other than 2 and 3 return false without writing a reply.
        if (i != 2) {
            if (i == 3) {
                onError(parcel.readString());
            } else {
                return false;
            }
        } else {
            // The lock is shared with the owner, which keeps the status record, ready mark,
            // listener notice and future completion together as one step.
            synchronized (lock) {
                ListenerOwner.recordStatus(owner, adapterName, true, "",
                        (int) (AdServices.INSTANCE.threadPool.currentTimeMillis() - startTimeMillis));
                this.owner.statusTracker.markReady(adapterName);
                ListenerRegistry2 listenerRegistry2 = this.owner.listenerRegistry;
                String str = adapterName;
                listenerRegistry2.notifyListeners(new StringConsumer(str));
                callback.set(Boolean.TRUE);
            }
        }
        // The no-exception marker is written only for handled codes, after the work for that code
        // has finished.
        parcel2.writeNoException();
        return true;
    }

    @Override
    public final void onError(String str) {
        synchronized (lock) {
            ListenerOwner.recordStatus(owner, adapterName, false, str,
                    (int) (AdServices.INSTANCE.threadPool.currentTimeMillis() - startTimeMillis));
            // The failure path sets the status to "error" instead of marking the adapter ready,
            // and it logs the event rather than notifying listeners with a StringConsumer.
            this.owner.statusTracker.setStatus(adapterName, "error");
            this.owner.listenerRegistry.logEvent(adapterName, "error");
            callback.set(Boolean.FALSE);
        }
    }
}
