/*
 * Wraps a service binder so that send can reach it through a platform Messenger or a
 * MessengerCompat, chosen by the binder's interface descriptor. Exactly one of the two fields is
 * set, and any other descriptor throws RemoteException.
 */
package ipc;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/** Sends messages to a service binder that is either a platform Messenger or a MessengerCompat. */
public final class BinderMessenger {
    public final Messenger messenger;
    public final MessengerCompat compat;

    public BinderMessenger(IBinder binder) throws RemoteException {
        String descriptor = binder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(descriptor)) {
            this.messenger = new Messenger(binder);
            this.compat = null;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(descriptor)) {
            this.messenger = null;
            this.compat = new MessengerCompat(binder);
        } else {
            throw new RemoteException("Invalid interface descriptor: " + descriptor);
        }
    }

    /**
     * No null check is needed here, because the constructor always sets compat when messenger is
     * null.
     */
    public void send(Message message) throws RemoteException {
        if (messenger != null) {
            messenger.send(message);
        } else {
            compat.sendMessage(message);
        }
    }
}
