package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub of the ad listener (the server side of AdListenerProxy): each transaction code is
 * handed to the AdRemoteListener method the proxy sends it for, and answered with no exception.
 */
public abstract class BaseAdListener extends RemoteBinder implements AdRemoteListener {
    public BaseAdListener() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                onAdLoaded();
                break;
            case 2:
                onAdFailedToLoad(data.readInt());
                break;
            case 3:
                onAdOpened();
                break;
            case 4:
                onAdLeftApplication();
                break;
            case 5:
                onAdClosed();
                break;
            case 6:
                onAdImpression();
                break;
            case 7:
                onAdClicked();
                break;
            case 8:
                onAdMetadata(ParcelUtils.readParcelable(data, RequestHolder2.CREATOR));
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
