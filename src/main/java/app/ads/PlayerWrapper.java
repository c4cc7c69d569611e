/*
 * Builds an ad player through the app module's component builder and forwards cache outcomes to
 * it: a result starts a load, a failure reports a failure, and a cancellation cancels the load.
 * Player events reach the given renderer through an InterstitialListener.
 */
package app.ads;

import android.content.Context;

public final class PlayerWrapper implements CacheListener2 {
    public final long timeoutMs;
    public final AdPlayer player;

    public PlayerWrapper(long timeoutMs, Context context, Renderer listener, AdListener merchantProvider, String merchantId) {
        this.timeoutMs = timeoutMs;
        // merchantProvider must be an AppModule, or this cast throws ClassCastException.
        AppModule appModule = (AppModule) merchantProvider;
        ComponentBuilder builder = new ComponentBuilder(appModule.factory);
        // context and merchantId are checked before build, so a null throws NullPointerException
        // and no player is created.
        if (context == null) {
            throw new NullPointerException();
        }
        builder.context = context;
        builder.adsDataProviderModule = new AdSizeParcel();
        if (merchantId == null) {
            throw new NullPointerException();
        }
        builder.unitId = merchantId;
        this.player = builder.build().playerProvider.get();
        this.player.setListener(new InterstitialListener(this, listener));
    }

    @Override
    public final void onFailure() {
        // The failure is reported with a wrapper around null.
        this.player.notifyFailure(new DynamicWrappers.ObjectWrapper<>(null));
    }

    @Override
    public final void onResult(AdRequestParams request) {
        this.player.loadAd(request);
    }

    @Override
    public final void onCancelled() {
        this.player.cancelLoad();
    }

}
