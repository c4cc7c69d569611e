/*
 * Opens an ad overlay for an ad whose markup is already cached: configure picks a web view, builds
 * the click and format options into AdOptionsParcel, and launches the overlay with an
 * AdOverlayInfoParcel. When the existing web view is destroyed and the reload flag is on, a new
 * web view is first created, wired to the delegate's listeners and loaded with the cached markup.
 */
package app.ads;

import android.content.Context;

import ads.debug.ActivityLauncher;
import ads.debug.AdLog;
import ads.internal.AdOptionsParcel;
import ads.internal.AdServices;
import app.util.ThreadUtils;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayLauncher3 implements ContextInitializer {
    public final Context context;

    public final AdRequestFactory loaderFactory;

    public final AdConfig2 adRequest;

    public final AppSettings appSettings;

    public final CacheProvider adMarkup;

    public final Deferred<OverlayDelegate> resultFuture;

    public final AdWebView webView;

    public final ClickHandler clickHandler;

    public final boolean shouldHandleClicks;


    @Override
    public final void configure(boolean overlayOption, Context activity, ContextOptions overlayCallback) {
        AdWebView overlayWebView;

        // Blocks until the delegate future completes; its listeners and overlay handler feed the
        // rebuild branch, and its palettes feed the overlay parcel.
        OverlayDelegate overlayDelegate = ThreadUtils.getUnchecked(this.resultFuture);
        try{
            // The existing web view is kept unless it is destroyed and RELOAD_DESTROYED_WEBVIEW is
            // on.
            if (!this.webView.isDestroyed() || !ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.RELOAD_DESTROYED_WEBVIEW).booleanValue()){
                // if not destroyed or not should load fresh ad
                overlayWebView = this.webView;
            }else {

                /// create a new Ad from the loader

                final CacheProvider adSlot = this.adMarkup;
                final Tracker impressionListener = new Tracker();
                final AdWebView finalWebView = this.loaderFactory.createAd(this.adRequest.config, null, null);
                EventListenerSet eventListener = overlayDelegate.getListeners();
                RewardHandler rewardHandler = new RewardHandler(eventListener);

                AdWebViewImpl webViewImpl = (AdWebViewImpl) finalWebView;
                // Reward messages from the new page go to the delegate's listener set.
                webViewImpl.jsHandler.addJsListener("/reward", rewardHandler);
                // The click handler is passed only when shouldHandleClicks is set, matching the
                // option values computed below.
                overlayDelegate.getOverlayHandler().configure(finalWebView, true, shouldHandleClicks ? clickHandler : null);

                ((SwitchInfoImpl) webViewImpl.getSwitchInfo()).gmsgOverlay = new SessionCallback2(impressionListener, finalWebView);
                ((SwitchInfoImpl) webViewImpl.getSwitchInfo()).pageFinishedListener = () -> finalWebView.reloadContent();

                AdMarkup adMarkup = adSlot.markup;
                // Loads the cached HTML with its base URL into the new view; adMarkup in this
                // block is the markup object, not the CacheProvider field.
                webViewImpl.loadAdHtml(adMarkup.html, adMarkup.baseUrl, null);
                overlayWebView = finalWebView;
            }
        }catch (WebViewInitException e) {
            AdLog.errorWithThrowable("", e);
            return;
        }


        overlayWebView.setAudioEnabled(true);

        // With shouldHandleClicks off, every click option is false and clickScale is 0, and the
        // click handler is never called.
        boolean clicksEnabled = this.shouldHandleClicks && clickHandler.enableClicks(false);
        ActivityLauncher launcher = AdServices.INSTANCE.signalUtils;
        boolean canResolveCustomTabs = launcher.canResolve(this.context);
        boolean isClickEnabled = this.shouldHandleClicks && clickHandler.isClickEnabled();
        float clickScale = this.shouldHandleClicks ? clickHandler.getClickScale() : 0;
        CacheProvider adSlot = adMarkup;
        boolean isInterstitial = adSlot.isInterstitial;
        boolean isRewarded = adSlot.isRewarded;
        AdOptionsParcel adOptions = new AdOptionsParcel(clicksEnabled, canResolveCustomTabs, isClickEnabled, clickScale, overlayOption, isInterstitial, isRewarded);

        // The callback completes before launch and is also handed to the parcel.
        if (overlayCallback != null){
            overlayCallback.onComplete();
        }

        // open overlay
        Context context = activity;
        AdOverlayInfoParcel overlayInfoParcel = new AdOverlayInfoParcel(
                ((OverlayDelegateImpl) overlayDelegate).palettesProvider.get(),
                overlayWebView,
                adMarkup.orientation,
                appSettings,
                adMarkup.packageName,
                adOptions,
                adMarkup.markup.html,
                adMarkup.markup.baseUrl,
                adRequest.adUnit,
                overlayCallback);

        app.overlay.OverlayLauncher.launch(context, overlayInfoParcel, true); // show the overlay
    }

    public OverlayLauncher3(Context context, AdRequestFactory loaderFactory, AdConfig2 adRequest, AppSettings appSettings,
            CacheProvider adMarkup, Deferred<OverlayDelegate> resultFuture, AdWebView webView, ClickHandler clickHandler,
            boolean shouldHandleClicks) {
        this.context = context;
        this.loaderFactory = loaderFactory;
        this.adRequest = adRequest;
        this.appSettings = appSettings;
        this.adMarkup = adMarkup;
        this.resultFuture = resultFuture;
        this.webView = webView;
        this.clickHandler = clickHandler;
        this.shouldHandleClicks = shouldHandleClicks;
    }

}
