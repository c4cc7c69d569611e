/*
 * Declares the calls one side of a binder connection offers for an ad: getters for images, a video
 * controller, strings, lists, wrapped objects and a double, plus on-methods that pass bundles,
 * listeners, callbacks and builders. Because it extends IInterface, an implementation can hand
 * back its IBinder through asBinder. Most getters declare RemoteException, so callers must handle
 * a failed cross-process call. None of the on-methods, nor isReady, isAbstract, getNew, getImport,
 * getBreak and getThis, declare it.
 */
package app.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;


public interface AdServiceInterface2
extends IInterface {
    public ImageInfo getCatch() throws RemoteException;

    public VideoControllerRemote getElse() throws RemoteException;

    public String getFinal() throws RemoteException;

    public String getSuper() throws RemoteException;

    public IInterface getTry() throws RemoteException;

    public String getThrow() throws RemoteException;

    public void onAction(Bundle bundle);

    public ICustomAssets getGoto() throws RemoteException;

    public void onSignal(ResultCallback4 callback);

    public void onExtends();

    public String getPublic() throws RemoteException;

    public Bundle getNew();

    public void onAdCallback(AdCallback callback);

    public void onStop();

    public void onListener(OnLoadCompleteListener listener);

    public void onSynchronized();

    public void onBundle(Bundle bundle);

    public String getImport();

    public double getIf() throws RemoteException;

    public boolean isReady();

    public ObjectWrapper getBreak();

    public String getClassName() throws RemoteException;

    public boolean onVerify(Bundle bundle);

    public VideoController getThis();

    public boolean isAbstract();

    public ObjectWrapper getConst() throws RemoteException;

    public String getStatic() throws RemoteException;

    public void onCallback(AdLoaderBuilder builder);

    public List getWhile() throws RemoteException;

    public List getDefault() throws RemoteException;

    public void onProtected();
}
