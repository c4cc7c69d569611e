package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote interscroller ad of a mediation adapter: its view and whether it sizes its own height.
 */
public interface InterscrollerAd extends IInterface {
    ObjectWrapper getView() throws RemoteException;

    boolean isAutoHeight() throws RemoteException;
}
