package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface through which an ad click reaches the app's listener. */
public interface AdListenerInterface extends IInterface {
    void onAdClicked() throws RemoteException;
}
