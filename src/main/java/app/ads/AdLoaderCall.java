package app.ads;

import android.content.Context;
import android.os.RemoteException;

/**
 * Creates the ads service's offline utilities (AdCallbackService) for MobileAdsComponent.newAdLoader.
 * They live only in the remote ads service: there is no local one, and no stand-in either, so
 * without the service there is none (null).
 */
public final class AdLoaderCall extends AdLoaderBase {
    public final Context context;
    public final AdapterCreator adapterCreator;

    public AdLoaderCall(Context context, AdapterCreator adapterCreator) {
        this.context = context;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public final Object loadLocal() {
        return null;
    }

    @Override
    public final Object loadRemote(ClientApi clientApi) throws RemoteException {
        return clientApi.createAdLoader(new ObjectWrapper<>(this.context), this.adapterCreator, 214106000);
    }

    @Override
    public final Object loadFallback() {
        return null;
    }
}
