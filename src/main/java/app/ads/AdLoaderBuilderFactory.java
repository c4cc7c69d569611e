package app.ads;

import android.content.Context;
import android.os.RemoteException;

/**
 * Creates the native ad loader builder (AdLoaderBuilder) for ads.AdLoader.Builder: through the
 * component's ad loader builder creator, or through the remote ads client API.
 */
public final class AdLoaderBuilderFactory extends AdLoaderBase {

    public final MobileAdsComponent mobileAdsComponent;
    public final Context context;
    public final String adUnitId;
    public final AdapterCreator adapterCreator;

    public AdLoaderBuilderFactory(MobileAdsComponent component, Context context, String adUnitId, MpNoop adapterCreator) {
        this.mobileAdsComponent = component;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public final Object loadLocal() {
        return mobileAdsComponent.configHelper.createAdLoaderBuilder(this.context, this.adUnitId, this.adapterCreator);
    }

    @Override
    public final Object loadRemote(ClientApi clientApi) throws RemoteException {
        return clientApi.createAdLoaderBuilder(new ObjectWrapper<>(this.context), this.adUnitId, this.adapterCreator, 214106000);
    }

    /** No builder can be made: the no-ads notice is sent and no builder is returned. */
    @Override
    public final Object loadFallback() {
        MobileAdsComponent.sendNoAdsFallback(this.context, "native_ad");
        return null;
    }
}
