/*
 * Holds the five inputs of a banner ad manager, fixed at construction, and offers three ways to
 * build one from them: loadLocal through the component's signals helper, loadRemote through the
 * client API, and loadFallback, which reports the no-ads case and returns a stub client.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

/**
 * Creates a banner's ad manager locally, remotely, or as the no-ads fallback: the banner
 * counterpart of InterstitialAdLoader (ad manager type 1).
 */
public final class BannerAdLoader extends AdLoaderBase {

    public final MobileAdsComponent mobileAdsComponent;
    public final Context context;
    public final AdSizeParcel adSize;
    public final String adUnitId;
    public final AdapterCreator adapterCreator;

    public BannerAdLoader(MobileAdsComponent component, Context context, AdSizeParcel adSize, String adUnitId, AdapterCreator adapterCreator) {
        this.mobileAdsComponent = component;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public final Object loadLocal() {
        return mobileAdsComponent.signalsHelper.createLocalAdLoader(this.context, this.adSize, this.adUnitId, this.adapterCreator, 1);
    }

    @Override
    public final Object loadRemote(ClientApi clientApi) throws RemoteException {
        // The context is wrapped in an ObjectWrapper because the remote call takes it as a wrapped
        // object rather than a Context.
        return clientApi.createBannerAdManager(new ObjectWrapper<>(this.context), this.adSize, this.adUnitId, this.adapterCreator, 214106000);
    }

    @Override
    public final Object loadFallback() {
        MobileAdsComponent.sendNoAdsFallback(this.context, "banner");
        return new StubAdClient();
    }
}
