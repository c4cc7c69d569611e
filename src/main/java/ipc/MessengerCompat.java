/*
 * Parcelable handle to a remote receiver, backed by an android.os.Messenger or, when messenger is
 * null, by a MessengerInterface binder. getBinder, equals, hashCode and writeToParcel all resolve
 * to that same IBinder, so two wrappers are equal when they share a binder. sendMessage uses
 * Messenger.send when it can, otherwise a hand-built one-way transaction.
 */
package ipc;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Parcelable wrapper around android.os.Messenger that falls back to the IMessengerCompat binder
 * interface when no Messenger is available.
 */
public final class MessengerCompat implements Parcelable {
    public Messenger messenger;
    public MessengerInterface compat;

    public MessengerCompat(IBinder binder) {
        this.messenger = new Messenger(binder);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final IBinder getBinder() {
        // compat must be non-null whenever messenger is null, or this throws NullPointerException.
        return messenger != null ? messenger.getBinder() : compat.asBinder();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        try {
            // An argument of another type fails the cast and yields false rather than throwing.
            return getBinder().equals(((MessengerCompat) other).getBinder());
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return getBinder().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Only the strong binder is written, the same one getBinder returns.
        out.writeStrongBinder(messenger != null ? messenger.getBinder() : compat.asBinder());
    }

    public static final Parcelable.Creator<MessengerCompat> CREATOR = new MessengerCompatCreator();

    public final void sendMessage(Message msg) {
        try {
            if (messenger != null) {
                messenger.send(msg);
            } else {
                // The cast requires compat to be a Proxy; any other implementation throws
                // ClassCastException.
                MessengerInterface.Proxy proxy = (MessengerInterface.Proxy) compat;
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken("com.google.android.gms.iid.IMessengerCompat");
                data.writeInt(1);
                msg.writeToParcel(data, 0);
                try {
                    // Flag 1 is IBinder.FLAG_ONEWAY, so the call does not wait for a reply and a
                    // null reply parcel is allowed.
                    proxy.binder.transact(1, data, null, 1);
                } finally {
                    // Recycling in finally returns the parcel even when transact throws.
                    data.recycle();
                }
            }
        } catch (RemoteException e) {
            // The RemoteException propagates unchecked, so sendMessage needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
