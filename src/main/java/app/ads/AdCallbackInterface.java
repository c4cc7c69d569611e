package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface through which a mediated rewarded video adapter reports its events; each call
 * names the adapter by its wrapper (transaction codes in RewardedVideoListenerStub).
 */
public interface AdCallbackInterface extends IInterface {
    void notifyImpression(ObjectWrapper adapter) throws RemoteException;

    void notifyProgress(ObjectWrapper adapter, int progress) throws RemoteException;

    void notifyCompleted(ObjectWrapper adapter) throws RemoteException;

    void notifyClosed(ObjectWrapper adapter) throws RemoteException;

    void notifyStarted(ObjectWrapper adapter) throws RemoteException;

    void notifyOpened(ObjectWrapper adapter) throws RemoteException;

    void notifyWithResult(ObjectWrapper adapter, SessionInfo reward) throws RemoteException;

    void notifyDestroyed(ObjectWrapper adapter) throws RemoteException;

    void notifyError(ObjectWrapper adapter, int errorCode) throws RemoteException;

    void notifyClicked(ObjectWrapper adapter) throws RemoteException;

    void notifyLoaded(ObjectWrapper adapter) throws RemoteException;
}
