package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * The response info of a loaded ad across the binder (IResponseInfo; client side
 * {@link ResponseInfoProxy}): the response id, the mediation adapter class that served it, and
 * the adapter responses.
 */
public interface RemoteResponseInfo extends IInterface {
    String getVersionString() throws RemoteException;

    String getMediationName() throws RemoteException;

    List<ParcelableBundle> getAdapterResponses() throws RemoteException;
}
