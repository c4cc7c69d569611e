/*
 * Binder interface describing a remote image: width, height, scale, URI and a wrapped object, and
 * any call can throw RemoteException.
 */
package app.ads;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;


public interface ImageInfo extends IInterface {
    int getWidth() throws RemoteException;

    double getScale() throws RemoteException;

    int getHeight() throws RemoteException;

    Uri getUri() throws RemoteException;

    ObjectWrapper getWrapper() throws RemoteException;
}
