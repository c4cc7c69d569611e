package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** The binder interface of an app's event handler: events logged to it, and its event count. */
public interface EventHandler extends IInterface {
    void logEvent(String origin, String name, Bundle params, long timestamp) throws RemoteException;

    int getEventCount() throws RemoteException;
}
