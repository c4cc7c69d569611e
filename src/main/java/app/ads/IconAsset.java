package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A remote listener an ad web view keeps (AdWebView.setAdSettings): when the ad is reloaded,
 * AdWebViewImpl posts a RemoteCallTask2 that calls its fetch() on the main thread.
 */
public interface IconAsset extends IInterface {
    void fetch() throws RemoteException;
}
