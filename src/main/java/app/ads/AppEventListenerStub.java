/*
 * Binder stub for the IAppEventListener descriptor. It unpacks app events arriving over IPC and
 * forwards each name and info pair to an AdEventHandler. Direct local calls to onAppEvent reach
 * the same handler.
 */
package app.ads;

import events.AdEventHandler;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class AppEventListenerStub extends RemoteBinder implements AppEventListener {
    public final AdEventHandler handler;

    public AppEventListenerStub(AdEventHandler handler) {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
        this.handler = handler;
    }

    /**
     * When the binder belongs to this process, its local interface is returned directly; otherwise
     * calls go through an AppEventListenerProxy.
     */
    public static AppEventListener asInterface(IBinder binder) {
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
        return localInterface instanceof AppEventListener ? (AppEventListener) localInterface : new AppEventListenerProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only transaction code 1 is handled. Any other code returns false, so the caller treats
        // it as not consumed.
        if (code != 1) {
            return false;
        }
        // The strings are read in the order the sender wrote them: name first, then info.
        String name = data.readString();
        String info = data.readString();
        this.handler.onAppEvent(name, info);
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onAppEvent(String name, String info) {
        this.handler.onAppEvent(name, info);
    }
}
