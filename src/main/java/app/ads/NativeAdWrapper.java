/*
 * Adapts a presenter object and an asset holder to the NativeAdBase surface, forwarding each call
 * to one of the two. Listener and event calls go to the presenter's event reporter or time
 * provider while holding the presenter's monitor. Asset reads such as icon, star rating,
 * advertiser, store and price hold the asset holder's monitor, so they are serialized with other
 * code that locks the same objects. The remaining getters delegate without locking, and the ad
 * unit id given to the constructor is what getAdType returns.
 */
package app.ads;

import ads.debug.AdLog;

import android.os.Bundle;


import java.util.Collections;
import java.util.List;


public final class NativeAdWrapper extends NativeAdBase {
    public final String adUnitId;
    public final NativeAdPresenter adImpl;
    public final NativeAdAssets adData;

    /**
     * Cancels the unconfirmed click (IUnifiedNativeAd code 22). The view tracker's interface names
     * no cancel of its own; its stop() is the one no other caller uses for another job.
     */
    @Override
    public final void recordImpression() {
        NativeAdPresenter adImpl = this.adImpl;
        synchronized (adImpl) {
            adImpl.eventReporter.stop();
        }
    }

    @Override
    public final void setAdEventListener(AdCallback callback) {
        NativeAdPresenter adImpl = this.adImpl;
        synchronized (adImpl) {
            adImpl.eventReporter.setListener(callback);
        }
    }

    @Override
    public final void setEventCallback(ResultCallback4 callback) {
        NativeAdPresenter adImpl = this.adImpl;
        synchronized (adImpl) {
            // Unlike the other listener setters, this one stores the callback in the time
            // provider's result holder rather than in the event reporter.
            adImpl.timeProvider.result.set(callback);
        }
    }

    @Override
    public final void setClickListener(OnLoadCompleteListener callback) {
        NativeAdPresenter adImpl = this.adImpl;
        synchronized (adImpl) {
            adImpl.eventReporter.setOverlay(callback);
        }
    }

    @Override
    public final boolean isClickGestureEnabled() {
        NativeAdPresenter adImpl = this.adImpl;
        boolean enabled;
        synchronized (adImpl) {
            enabled = adImpl.eventReporter.isEnabled();
        }
        return enabled;
    }

    @Override
    public final ImageInfo getIcon() {
        NativeAdAssets adData = this.adData;
        ImageInfo icon;
        synchronized (adData) {
            icon = adData.icon;
        }
        return icon;
    }

    @Override
    public final String getAdvertiser() {
        NativeAdAssets adData = this.adData;
        String advertiser;
        synchronized (adData) {
            // Advertiser, store and price are not separate fields; each is an extra looked up by
            // its key in the asset holder.
            advertiser = adData.getExtra("advertiser");
        }
        return advertiser;
    }

    @Override
    public final ObjectWrapper getAdInfo() {
        NativeAdPresenter adImpl = this.adImpl;
        // Wraps the presenter itself, not the assets. No lock is taken, since only the final
        // reference is read.
        return new ObjectWrapper<>(adImpl);
    }

    @Override
    public final void recordCustomClickGesture() {
        NativeAdPresenter adImpl = this.adImpl;
        synchronized (adImpl) {
            NativeAdViewDelegate adView = adImpl.currentPresentation;
            // Without an attached view, the gesture is only logged and dropped. With one, a
            // ClickGestureTask is handed to the presenter's executor, flagged with whether the
            // view is a NativeAdViewDelegateStub.
            if (adView == null) {
                AdLog.warn("Ad should be associated with an ad view before calling recordCustomClickGesture()");
            } else {
                boolean isFrameView = adView instanceof NativeAdViewDelegateStub;
                adImpl.executor.execute(new ClickGestureTask(adImpl, isFrameView));
            }
        }
    }

    @Override
    public final double getStarRating() {
        NativeAdAssets adData = this.adData;
        double starRating;
        synchronized (adData) {
            starRating = adData.starRating;
        }
        return starRating;
    }

    @Override
    public final void reportReason(AdLoaderBuilder reason) {
        NativeAdPresenter adImpl = this.adImpl;
        synchronized (adImpl) {
            adImpl.eventReporter.onAdLoaded(reason);
        }
    }

    @Override
    public final String getStore() {
        NativeAdAssets adData = this.adData;
        String store;
        synchronized (adData) {
            store = adData.getExtra("store");
        }
        return store;
    }

    @Override
    public final void recordInteraction() {
        NativeAdPresenter adImpl = this.adImpl;
        synchronized (adImpl) {
            adImpl.eventReporter.onDestroy();
        }
    }

    @Override
    public final ImageInfo getMainImage() {
        return adData.getMainImage();
    }

    @Override
    public final String getPrice() {
        NativeAdAssets adData = this.adData;
        String price;
        synchronized (adData) {
            price = adData.getExtra("price");
        }
        return price;
    }

    @Override
    public final VideoController getAdChoicesInfo() {
        Flag<Boolean> flag = AdFlags.adChoicesInfoEnabled;
        // Returns null whenever the flag read from the registry's tertiary store is false; only
        // when it is true is the presenter's media content exposed.
        if (!ServiceRegistry2.INSTANCE.tertiary.get(flag).booleanValue()) {
            return null;
        }
        return adImpl.dependencies.mediaContent;
    }

    public NativeAdWrapper(String adUnitId, NativeAdPresenter adImpl, NativeAdAssets adData) {
        this.adUnitId = adUnitId;
        this.adImpl = adImpl;
        this.adData = adData;
    }

    @Override
    public final void saveState(Bundle bundle) {
        // Saving and restoring state are left wholly to the presenter; this wrapper keeps nothing
        // beyond its three final fields.
        adImpl.saveState(bundle);
    }

    @Override
    public final void restoreState(Bundle bundle) {
        adImpl.restoreState(bundle);
    }

    @Override
    public final boolean hasReasons() {
        // Both conditions must hold: a non-empty reason list without a source counts as having no
        // reasons, and getReasons then returns an empty list instead of the holder's list.
        return !adData.getReasons().isEmpty() && adData.getReasonSource() != null;
    }

    @Override
    public final ObjectWrapper getWrappedContent() {
        return adData.getWrappedContent();
    }

    @Override
    public final List<?> getImages() {
        return adData.getImages();
    }

    @Override
    public final VideoControllerRemote getVideoController() {
        return adData.getVideoController();
    }

    @Override
    public final String getHeadline() {
        return adData.getHeadline();
    }

    @Override
    public final ICustomAssets getAttributionInfo() {
        return adData.getAttributionInfo();
    }

    @Override
    public final String getAdType() {
        return adUnitId;
    }

    @Override
    public final Bundle getExtras() {
        return adData.getExtras();
    }

    @Override
    public final void destroy() {
        // Releases only the presenter; the asset holder is not touched.
        adImpl.release();
    }

    @Override
    public final String getBody() {
        return adData.getBody();
    }

    @Override
    public final String getCallToAction() {
        return adData.getCallToAction();
    }

    @Override
    public final boolean handleClick(Bundle bundle) {
        // Delegates the click to the presenter and returns whatever startIfReady reports.
        return adImpl.startIfReady(bundle);
    }

    @Override
    public final List<?> getReasons() {
        return hasReasons() ? adData.getReasons() : Collections.emptyList();
    }
}
