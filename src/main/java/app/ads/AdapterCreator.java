package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface that makes the mediation adapters and renderers named by class name, and
 * tells whether a class is supported and already initialized.
 */
public interface AdapterCreator extends IInterface {
    IInterface createAdapter(String className) throws RemoteException;

    boolean isSupported(String className) throws RemoteException;

    IInterface createRenderer(String className) throws RemoteException;

    boolean isInitialized(String className) throws RemoteException;
}
