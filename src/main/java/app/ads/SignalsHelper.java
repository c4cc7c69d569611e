package app.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import ads.debug.AdLog;
import app.dynamic.RemoteCreator;

/**
 * The ads component's (MobileAdsComponent) ad manager creator: the IAdManagerCreator of the Play
 * services ads module, loaded as a remote (dynamite) creator. Its ad managers are made by type
 * (1 banner, 2 interstitial, 3 search, 4 app open). When the module can't be had it answers null,
 * so that the loaders (AdLoaderBase.create) fall back to the no-ads StubAdClient.
 */
public final class SignalsHelper extends RemoteCreator {

    public SignalsHelper() {
        super("com.google.android.gms.ads.AdManagerCreatorImpl");
    }

    @Override
    public final Object fromBinder(IBinder binder) {
        return AdManagerCreatorFactory.INSTANCE.apply(binder);
    }

    /** Whether the module's creator can be had; without it the ads only fall back to no fill. */
    public final boolean isAvailable(Context context) {
        try {
            getRemoteCreatorInstance(context);
            return true;
        } catch (RemoteCreator.RemoteCreatorException e) {
            return false;
        }
    }

    /** An ad manager of the given type from the module's creator; null when none can be made. */
    public final AdManager createLocalAdLoader(Context context, AdSizeParcel adSize, String adUnitId,
            AdapterCreator adapterCreator, int type) {
        try {
            AdManagerCreatorProxy creator = (AdManagerCreatorProxy) getRemoteCreatorInstance(context);
            return creator.createAdManager(new ObjectWrapper<>(context), adSize, adUnitId, adapterCreator,
                    214106000, type);
        } catch (RemoteCreator.RemoteCreatorException e) {
            AdLog.warnWithThrowable("Could not create remote AdManager.", e);
            return null;
        } catch (RemoteException e) {
            AdLog.warnWithThrowable("Could not create remote AdManager.", e);
            return null;
        }
    }
}
