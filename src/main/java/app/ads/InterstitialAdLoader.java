/*
 * Holds the context, ad size parameters, ad unit id and adapter creator needed to create an
 * interstitial ad manager in one of three ways. The local path asks the component's signals
 * helper. The remote path calls a ClientApi with the context wrapped in an ObjectWrapper. The
 * fallback path reports that no ads are available for the interstitial format and returns a
 * StubAdClient.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;


/**
 * Creates an interstitial ad loader locally, remotely, or as a fallback stub.
 */
public final class InterstitialAdLoader extends AdLoaderBase {

    public final MobileAdsComponent mobileAdsComponent;
    public final Context context;
    public final AdSizeParcel adRequestParams;
    public final String adUnitId;

    public final AdapterCreator adapterCreator;

    public InterstitialAdLoader(MobileAdsComponent component, Context context, AdSizeParcel adRequestParams, String str, AdapterCreator adapterCreator) {
        super();

        this.mobileAdsComponent = component;
        this.context = context;
        this.adRequestParams = adRequestParams;
        this.adUnitId = str;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public final Object loadLocal() {
        Context context = this.context;
        AdSizeParcel adRequestParams = this.adRequestParams;
        String str = this.adUnitId;
        AdapterCreator adapterCreator = this.adapterCreator;
        return mobileAdsComponent.signalsHelper.createLocalAdLoader(context, adRequestParams, str, adapterCreator, 2);
    }

    @Override
    public final Object loadRemote(ClientApi remoteCreator) throws RemoteException {
        Context context = this.context;
        AdSizeParcel adRequestParams = this.adRequestParams;
        ObjectWrapper<Context> wrapper = new ObjectWrapper<>(context);
        // A RemoteException from the remote call is declared and passed to the caller, not handled
        // here.
        return remoteCreator.createInterstitialAdManager(wrapper, adRequestParams, this.adUnitId, this.adapterCreator, 214106000);
    }

    @Override
    public final Object loadFallback() {
        String str = "interstitial";
        Context context = this.context;
        // The fallback is reported for the interstitial format before a StubAdClient is returned
        // in place of a created manager.
        MobileAdsComponent.sendNoAdsFallback(context, str);

        return new StubAdClient();
    }
}
