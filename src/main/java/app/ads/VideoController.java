/*
 * Binder-facing interface for reading a video's aspect ratio, current time and duration and for
 * exchanging listener and wrapper objects; every method may throw RemoteException, so callers must
 * handle a failed remote call.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;


public interface VideoController extends IInterface {
    float getAspectRatio() throws RemoteException;

    float getCurrentTime() throws RemoteException;

    float getDuration() throws RemoteException;

    VideoControllerRemote getVideoControllerRemote() throws RemoteException;

    boolean hasController() throws RemoteException;

    void setMediaContentChangedListener(MediaContentChangedListenerProxy listener) throws RemoteException;

    void setWrapper(ObjectWrapper objectWrapper) throws RemoteException;

    ObjectWrapper getWrapper() throws RemoteException;
}
