/*
 * Binder interface for a service broker. getService exchanges ConnectionInfo for a TaggedLevel,
 * connect registers callbacks with a wrapped binder, and isReady returns a flag; each may throw
 * RemoteException.
 */
package app.auth;

import android.os.IInterface;
import android.os.RemoteException;

import app.parcel.ConnectionInfo;
import app.parcel.ServiceCallbacks;
import app.parcel.TaggedLevel;
import app.ads.ObjectWrapper;

public interface ServiceBrokerInterface extends IInterface {

    TaggedLevel getService(ConnectionInfo connectionInfo) throws RemoteException;

    boolean connect(ServiceCallbacks serviceResponseCallbacks, ObjectWrapper binderWrapper) throws RemoteException;
    boolean isReady() throws RemoteException;
}
