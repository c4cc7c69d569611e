/*
 * Controls a native ad's display. present binds a view delegate, schedules web view binding, hooks
 * up listeners and starts per-asset visibility trackers; clearPresentation undoes this.
 * recordImpression and recordClick send user-visible events to `eventReporter`. An impression is
 * reported at most once, guarded by `visibilityTracked`, which startIfReady can also set. Boolean
 * flags read from ServiceRegistry2.INSTANCE.tertiary switch several steps on or off.
 * initOmidSession and registerAdView manage the measurement session stored in `state`.
 */
package app.ads;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import ads.debug.ActivityLauncher;
import ads.debug.AdLog;
import ads.internal.AdServices;
import ads.internal.SignalProvider;

public final class NativeAdPresenter extends ServiceComponents {
    /**
     * Set by release; once true, present does nothing.
     */
    public boolean destroyed;
    /**
     * Set by present and reset to null by clearPresentation, so recordImpression and recordClick
     * may see null.
     */
    public NativeAdViewDelegate currentPresentation;
    public final WebViewPresenter webViewPresenter;
    public final AppSettings omidPartner;
    /**
     * True only after initOmidSession registered the icon view; recordClick checks it before
     * logging the click event.
     */
    public boolean omidSessionStarted;
    public final NativeAdAssets state;
    public final FlagsAccessor omidController;
    public final Context context;
    /**
     * present puts false under each tracked asset name; recordImpression returns early while any
     * value is false.
     */
    public final Map<String, Boolean> assetVisibility = new HashMap<>();
    public final List<Owner> trackers = new ArrayList<>();
    /**
     * Once true, startIfReady returns true without asking the reporter and recordImpression
     * returns immediately; nothing shown here resets it.
     */
    public boolean visibilityTracked;
    public final AdViewTracker eventReporter;
    public final Executor executor;
    public final AdMetadata iconImageHelper;
    public final Supplier2<NativeAdWrapper> textProvider;
    public final Supplier2<AdvertiserAdapter> advertiserProvider;
    public final Supplier2<NativeAdData> nativeAdDataProvider;
    public final Supplier2<IconAsset> iconProvider;
    public final Supplier2<RemoteService> extraProvider;
    public final SessionWrapper dependencies;
    public final FutureSetter timeProvider;
    public final Owner.Listener clickListener;
    public final AnalyticsHub analyticsHub;

    /**
     * With CHECK_VISIBLE_AREA on, the view must also pass a minimum check:
     * ActivityLauncher.getTimestamp(view) must be at least MIN_VISIBLE_AREA (for example, 40
     * against a minimum of 50 gives false). With the flag off, being shown and having a global
     * visible rect is enough.
     */
    public static boolean isViewVisible(View view) {
        if (((Boolean) ServiceRegistry2.INSTANCE.tertiary.get(CacheFlags.CHECK_VISIBLE_AREA)).booleanValue()) {
            ActivityLauncher signalUtils = AdServices.INSTANCE.signalUtils;
            long signal = ActivityLauncher.getTimestamp(view);
            if (!view.isShown() || !view.getGlobalVisibleRect(new Rect(), null) || signal < ((long) ((Integer) ServiceRegistry2.INSTANCE.tertiary.get(CacheFlags.MIN_VISIBLE_AREA)).intValue())) {
                return false;
            }
            return true;
        } else if (!view.isShown() || !view.getGlobalVisibleRect(new Rect(), null)) {
            return false;
        } else {
            return true;
        }
    }

    public NativeAdPresenter(AdComponents components, Executor executor2, NativeAdAssets assets, AdViewTracker eventReporter, WebViewPresenter webViewPresenter2, FlagsAccessor omidController2, AdMetadata adMetadata, Supplier2<AdvertiserAdapter> advertiserProvider2, Supplier2<NativeAdData> nativeAdDataProvider2, Supplier2<NativeAdWrapper> textProvider2, Supplier2<IconAsset> iconProvider2, Supplier2<RemoteService> extraProvider2, Owner.Listener clickListener2, AnalyticsHub analyticsHub2, AppSettings omidPartner2, Context context2, SessionWrapper dependencies2, FutureSetter timeProvider2, AdConfig adConfig) {
        super(components);
        this.executor = executor2;
        this.state = assets;
        this.eventReporter = eventReporter;
        this.webViewPresenter = webViewPresenter2;
        this.omidController = omidController2;
        this.iconImageHelper = adMetadata;
        this.advertiserProvider = advertiserProvider2;
        this.nativeAdDataProvider = nativeAdDataProvider2;
        this.textProvider = textProvider2;
        this.iconProvider = iconProvider2;
        this.extraProvider = extraProvider2;
        this.clickListener = clickListener2;
        this.analyticsHub = analyticsHub2;
        this.omidPartner = omidPartner2;
        this.context = context2;
        this.dependencies = dependencies2;
        this.timeProvider = timeProvider2;
    }

    public final synchronized void saveState(Bundle outState) {
        this.eventReporter.saveState(outState);
    }

    public final synchronized void restoreState(Bundle savedState) {
        this.eventReporter.restoreState(savedState);
    }

    public final synchronized boolean startIfReady(Bundle renderInfo) {
        boolean z;
        if (this.visibilityTracked) {
            z = true;
        } else {
            // Only a true result is sticky; a false answer lets a later call ask the reporter
            // again.
            z = this.eventReporter.handleBundle(renderInfo);
            this.visibilityTracked = z;
        }
        return z;
    }

    public final synchronized void present(NativeAdViewDelegate delegate) {
        // After release, present is ignored, so a destroyed presenter binds no new views.
        if (!this.destroyed) {
            this.currentPresentation = delegate;
            WebViewPresenter presenter = this.webViewPresenter;
            // Web view binding runs on the presenter's executor, so it may finish after present
            // returns.
            presenter.executor.execute(new WebViewBindTask(presenter, delegate));
            this.eventReporter.bindListeners(delegate.getAdView(), delegate.getViewMapCopy(), delegate.getNullViewMap(), delegate, delegate);
            if (((Boolean) ServiceRegistry2.INSTANCE.tertiary.get(CacheFlags.REPORT_PRESENTED_VIEW)).booleanValue()) {
                SignalProvider reporter = this.analyticsHub.signals;
                if (reporter != null) {
                    reporter.reportView(delegate.getAdView());
                }
            }
            if (((Boolean) ServiceRegistry2.INSTANCE.tertiary.get(CacheFlags.TRACK_ASSET_VISIBILITY)).booleanValue() && eventLogger.trackAssetVisibility) {
                Iterator<String> keys = eventLogger.assetViews.keys();
                if (keys != null) {
                    while (keys.hasNext()) {
                        String next = keys.next();
                        // Each asset name is marked false before any tracker exists. A name whose
                        // view is missing or already collected gets no tracker, so its entry stays
                        // false unless something else changes it.
                        WeakReference<View> wr = (WeakReference<View>) this.currentPresentation.getViewMap().get(next);
                        this.assetVisibility.put(next, Boolean.FALSE);
                        if (wr != null) {
                            View view = wr.get();
                            if (view != null) {
                                Owner tw = new Owner(this.context, view);
                                this.trackers.add(tw);
                                // The listener carries the asset name, so a visibility report can
                                // be tied back to its entry in `assetVisibility`.
                                tw.listeners.add(new AssetVisibilityListener(this, next));
                                tw.startCollecting(3);
                            }
                        }
                    }
                }
            }
            if (delegate.getSignalCollector() != null) {
                // The same `clickListener` is removed again in clearPresentation.
                delegate.getSignalCollector().setClickListener(this.clickListener);
            }
        }
    }

    public final synchronized void presentOnMainThread(NativeAdViewDelegate qb) {
        if (((Boolean) ServiceRegistry2.INSTANCE.tertiary.get(CacheFlags.POST_TO_MAIN_THREAD)).booleanValue()) {
            // When posted, present runs later on the handler's thread and takes the lock again
            // there, because present is synchronized.
            ActivityLauncher.handler.post(() -> present(qb));
        } else {
            present(qb);
        }
    }

    /**
     * Not synchronized itself. It stops the asset visibility trackers that present started, and
     * resets currentPresentation, which recordImpression and recordClick read.
     */
    public final void clearPresentation(NativeAdViewDelegate delegate) {
        this.eventReporter.registerClicks(delegate.getAdView(), delegate.getViewMap());
        if (delegate.getContainerView() != null) {
            delegate.getContainerView().setClickable(false);
            delegate.getContainerView().removeAllViews();
        }
        if (delegate.getSignalCollector() != null) {
            delegate.getSignalCollector().listeners.remove(this.clickListener);
        }
        // Listeners are cleared before the list is dropped, so trackers that still exist no longer
        // call back into this presenter.
        for (Owner tracker : this.trackers) {
            tracker.listeners.clear();
        }
        this.trackers.clear();
        this.currentPresentation = null;
    }

    public final synchronized void clearOnMainThread(NativeAdViewDelegate qb) {
        if (((Boolean) ServiceRegistry2.INSTANCE.tertiary.get(CacheFlags.POST_TO_MAIN_THREAD)).booleanValue()) {
            // When posted, clearPresentation runs on the handler's thread without holding the
            // presenter's lock.
            ActivityLauncher.handler.post(() -> clearPresentation(qb));
        } else {
            clearPresentation(qb);
        }
    }

    public final void initOmidSession(String str, boolean z) {
        // Does nothing unless the controller is enabled and `str` is non-empty.
        if (this.omidController.isEnabled() && !TextUtils.isEmpty(str)) {
            AdWebView starRatingView = this.state.getStarRating();
            AdWebView adIconView = this.state.getAdIcon();
            if (starRatingView != null || adIconView != null) {
                // The star-rating view is preferred. For example, with both views present, the
                // star-rating view is used with a null content type, yet display type is VIDEO and
                // impression type is DEFINED_BY_JAVASCRIPT because the icon view exists.
                AdWebView webView = starRatingView != null ? starRatingView : adIconView;
                String contentType = starRatingView != null ? null : "javascript";
                if (!AdServices.INSTANCE.dispatcher.initialize(this.context)) {
                    AdLog.warn("Failed to initialize omid in InternalNativeAd");
                    return;
                }
                // Version string built as "major.minor"; for example, 1 and 3 give "1.3".
                String format = String.format("%s.%s", new Object[]{Integer.valueOf(this.omidPartner.versionMajor), Integer.valueOf(this.omidPartner.versionMinor)});
                DisplayType displayType = adIconView != null ? DisplayType.VIDEO : DisplayType.NATIVE_DISPLAY;
                // Without an icon view, an orientation value of 3 gives UNSPECIFIED; any other
                // value gives ONE_PIXEL.
                ImpressionType impressionType = adIconView != null ? ImpressionType.DEFINED_BY_JAVASCRIPT : this.state.getVideoOrientation() == 3 ? ImpressionType.UNSPECIFIED : ImpressionType.ONE_PIXEL;
                ObjectWrapper session = AdServices.INSTANCE.dispatcher.createSession(format, webView.getWebView(), "", "javascript", contentType, str, impressionType, displayType, eventLogger.omidOptions);
                if (session == null) {
                    AdLog.warn("Failed to create omid session in InternalNativeAd");
                    return;
                }
                // The session is published under the `state` lock, so code synchronizing on
                // `state` sees the assignment.
                synchronized (this.state) {
                    this.state.omidSession = session;
                }
                webView.setAdRequest(session);
                // Only the icon path registers a view and sets `omidSessionStarted`, which later
                // enables click logging in recordClick.
                if (adIconView != null) {
                    View view = adIconView.getView();
                    AdServices.INSTANCE.dispatcher.registerView(session, view);
                    this.omidSessionStarted = true;
                }
                // With `z` false, the session is created and attached but not started here.
                if (z) {
                    AdServices.INSTANCE.dispatcher.startSession(session);
                    webView.logEvent("onSdkLoaded", new HashMap<>());
                }
            }
        }
    }

    public final void registerAdView(View adView) {
        // The session object stored in `state` is read through getPrice.
        ObjectWrapper ad = this.state.getPrice();
        AdWebView adWebView = this.state.getStarRating();
        // Registration needs the controller enabled and the session, star-rating view and ad view
        // all non-null; otherwise the call does nothing.
        if (this.omidController.isEnabled() && ad != null && adWebView != null && adView != null) {
            AdServices.INSTANCE.dispatcher.registerView(ad, adView);
        }
    }

    /**
     * Checks run in order: already recorded, then the asset visibility gate, then the forced case
     * `z`, then the visible-view flag. If `z` is false and the flag is off, nothing is recorded
     * and a later call must try again.
     */
    public final synchronized void recordImpression(View view, Map<String, WeakReference<View>> map, Map<String, WeakReference<View>> map2, boolean z) {
        if (this.visibilityTracked) {
            return;
        }
        if (((Boolean) ServiceRegistry2.INSTANCE.tertiary.get(CacheFlags.TRACK_ASSET_VISIBILITY)).booleanValue() && eventLogger.trackAssetVisibility) {
            // Every tracked asset view has to have been seen before an impression counts
            for (String str : this.assetVisibility.keySet()) {
                // For example, assets {a: true, b: false} return here without recording.
                if (!this.assetVisibility.get(str).booleanValue()) {
                    return;
                }
            }
        }
        if (z) {
            this.webViewPresenter.clear(this.currentPresentation);
            this.eventReporter.trackImpression(view, map, map2);
            this.visibilityTracked = true;
            return;
        }
        // Otherwise an impression needs the IMPRESSION_ON_VISIBLE_VIEW flag and at least one live,
        // visible view in `map`; the first such view is enough.
        if (((Boolean) ServiceRegistry2.INSTANCE.tertiary.get(CacheFlags.IMPRESSION_ON_VISIBLE_VIEW)).booleanValue() && map != null) {
            for (Map.Entry<String, WeakReference<View>> entry : map.entrySet()) {
                View view2 = entry.getValue().get();
                if (view2 != null && isViewVisible(view2)) {
                    this.webViewPresenter.clear(this.currentPresentation);
                    this.eventReporter.trackImpression(view, map, map2);
                    this.visibilityTracked = true;
                    return;
                }
            }
        }
    }

    public final synchronized void recordClick(View view, View visibleMeasuredView, Map<String, WeakReference<View>> map, Map<String, WeakReference<View>> map2, boolean z) {
        WebViewPresenter presenter = this.webViewPresenter;
        NativeAdViewDelegate presentation = this.currentPresentation;
        // A fresh web view is added to the container only when a presentation, a factory and a
        // container exist and the config allows it.
        if (presentation != null && presenter.webViewFactory != null && presentation.getContainerView() != null && presenter.config.shouldAddWebView()) {
            try {
                presentation.getContainerView().addView(presenter.webViewFactory.create());
            } catch (WebViewInitException e) {
                // A creation failure is logged and the touch is still reported below.
                AdLog.errorWithThrowable("web view can not be obtained", e);
            }
        }
        this.eventReporter.trackTouch(view, visibleMeasuredView, map, map2, z);
        if (this.omidSessionStarted && this.state.getAdIcon() != null) {
            // The click event goes only to the icon web view, and only after initOmidSession
            // registered it.
            this.state.getAdIcon().logEvent("onSdkAdUserInteractionClick", new HashMap<>());
        }
    }

    @Override
    public final void bind() {
        this.executor.execute(new BindTask(this));
        // Both tasks are queued on the executor before super.bind runs; an orientation value of 7
        // skips queuing onResume.
        if (this.state.getVideoOrientation() != 7) {
            this.executor.execute(this.eventReporter::onResume);
        }
        super.bind();
    }

    @Override
    public final synchronized void release() {
        // The flag is set under the lock before the release task is queued, so a present that
        // comes after this point is ignored. The reporter itself is released later, in drain.
        this.destroyed = true;
        this.executor.execute(new ReleaseTask(this));
        super.release();
    }

    /**
     * ReleaseTask's step, on the presenter's executor once release has queued it: the view tracker
     * lets go of the ad.
     */
    public final void drain() {
        this.eventReporter.release();
    }
}
