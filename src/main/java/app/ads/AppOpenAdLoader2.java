/*
 * Gives AdLoaderBase three ways to get an ad manager for one app-open request, all built from the
 * context, size parcel, ad unit id and adapter creator captured at construction. The three ways
 * are a local loader from the component's signalsHelper, a remote one through ClientApi, and a
 * StubAdClient fallback.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

public final class AppOpenAdLoader2 extends AdLoaderBase {
    public final Context context;
    public final AdSizeParcel adRequest;
    public final String adUnitId;
    public final MobileAdsComponent loaderFactory;
    public final AdapterCreator requestOptions;

    public AppOpenAdLoader2(MobileAdsComponent mobileAdsComponent, Context context, AdSizeParcel adRequestParams3, String str, AdapterCreator adapterCreator) {
        this.loaderFactory = mobileAdsComponent;
        this.context = context;
        this.adRequest = adRequestParams3;
        this.adUnitId = str;
        this.requestOptions = adapterCreator;
    }

    @Override // app.ads.AdLoaderBase
    public final Object loadLocal() {
        SignalsHelper signalsHelper1;
        signalsHelper1 = this.loaderFactory.signalsHelper;
        return signalsHelper1.createLocalAdLoader(this.context, this.adRequest, this.adUnitId, this.requestOptions, 4);
    }

    @Override // app.ads.AdLoaderBase
    public final Object loadRemote(ClientApi remoteAdCreator) throws RemoteException {
        Context context = this.context;
        return remoteAdCreator.createAdManager(new ObjectWrapper<>(context), this.adRequest, this.adUnitId, this.requestOptions, 214106000);
    }

    @Override // app.ads.AdLoaderBase
    public final Object loadFallback() {
        MobileAdsComponent.sendNoAdsFallback(this.context, "app_open");
        return new StubAdClient();
    }
}
