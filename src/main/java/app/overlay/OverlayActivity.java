/*
 * Runs an ad overlay inside a host Activity. onBundleReceived reads an AdOverlayInfoParcel from
 * the launch intent, builds the TouchInterceptLayout root and calls setupOverlay. setupOverlay
 * either reuses the parcel's AdWebView or creates and loads a new one, then adds it with a close
 * button; type 5 hands off to AdLoader instead. The lifecycle callbacks pause and resume the
 * webview, and the PAUSE_WEBVIEW_ON_STOP flag picks which callback does it. Once the activity is
 * finishing, maybeDestroy runs cleanUp at most once, sometimes after a delay, which returns the
 * webview to its original parent or the application context and reports closeReason to the
 * overlay's event listener.
 */
package app.overlay;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.Collections;

import ads.debug.ActivityLauncher;
import ads.debug.AdLog;

import ads.internal.AdOptionsParcel;
import ads.internal.AdServices;

import app.ads.Callback2;
import app.ads.AdFlags;
import app.ads.AdOverlayStub;
import app.ads.AdWebView;
import app.ads.AdWebViewClient;
import app.ads.AdWebViewFactory;
import app.ads.AdWebViewWrapper;
import app.ads.BundleEventListener;
import app.ads.ConnectionState;
import app.ads.EventLogger;
import ads.OverlayOpenedListener;
import app.ads.ServiceRegistry2;
import app.ads.Signaler;
import app.ads.StringPairCallback;
import ads.TimerHolder;
import app.ads.AdRequestTracker;

import app.ads.ObjectWrapper;

import org.json.JSONException;
import org.json.JSONObject;

public class OverlayActivity extends AdOverlayStub implements OverlayListener {
    /**
     * Fully transparent colour used as the root background when transparentBackground is set.
     */
    public static final int TRANSPARENT = Color.argb(0, 0, 0, 0);
    public final Activity activity;
    /**
     * When true, resetState re-applies the parcel's requested orientation; resetState always
     * clears it afterwards.
     */
    public boolean needsOrientationReset = false;
    public AdOverlayInfoParcel adOverlayInfo;
    public AdWebView adWebView;
    /**
     * Set only for overlay type 2; records the webview's original context, parent, child index and
     * layout params so cleanUp can put it back exactly there.
     */
    public WebViewReparenter placeholder;
    public EventParams closeButton;
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Restored from the saved-instance bundle in onBundleReceived and written back in onBundle, so
     * it survives activity recreation.
     */
    public boolean hasResumed = false;
    public boolean transparentBackground = false;
    public boolean delayOnShow = false;
    /**
     * Reason code reported to the listener in cleanUp; maybeDestroy also passes it, less one, to
     * setBackgroundAlpha. close, finishOverlay, isReady, onPaused and onBundleReceived all
     * overwrite it, so the last write before cleanup wins.
     */
    public int closeReason = 1;
    /**
     * Tracks whether content has been set; setupOverlay requests the no-title window feature only
     * while this is false, because Android rejects feature requests once content has been added.
     */
    public boolean contentSet;
    public FrameLayout customViewContainer;
    public TouchInterceptLayout rootLayout;
    /**
     * Guards the read of delayedCloseBlocked and the scheduling of delayedDestroy in maybeDestroy.
     */
    public final Object lock = new Object();
    /**
     * Lets maybeDestroy do its work only once, although onClosed, onStarted and onThrown all call
     * it.
     */
    public boolean destroyed = false;
    /**
     * Makes cleanUp do nothing on any call after the first, including a delayed one posted by
     * maybeDestroy.
     */
    public boolean cleanedUp = false;
    /**
     * Holds the Runnable posted to ActivityLauncher.handler when cleanUp is deferred.
     */
    public Runnable delayedDestroy;
    /**
     * When true, maybeDestroy cleans up at once instead of waiting for a pending webview load; it
     * is read under lock.
     */
    public boolean delayedCloseBlocked;
    /**
     * Taken from the intent extra shouldCallOnOverlayOpened, defaulting to true; when false, a
     * first launch skips cancelling the timer and skips the listener's onClosed.
     */
    public boolean shouldNotifyOpened = true;

    public OverlayActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Builds the overlay UI and requires adOverlayInfo and rootLayout to be set first, as
     * onBundleReceived does. When z is true a new webview is created and loaded; when false the
     * parcel's own webview is reused and bound to this activity. Every failure is raised as
     * OverlayException, which onBundleReceived turns into finishing the activity with closeReason
     * 4.
     */
    public final void setupOverlay(boolean z) throws OverlayException {
        if (!this.contentSet) {
            this.activity.requestWindowFeature(1);
        }
        Window window = this.activity.getWindow();
        if (window == null) {
            throw new OverlayException("Invalid activity, no window available.");
        }
        AdWebView adWebView = this.adOverlayInfo.adWebView;
        Signaler switchInfo = adWebView != null ? adWebView.getSwitchInfo() : null;
        // z2 is true only when the source webview's client reports isLive. It gates the
        // orientation delay, is handed to the new webview, and moves the close button to the
        // right.
        boolean z2 = (switchInfo == null || !((AdWebViewClient) switchInfo).isLive()) ? false : true;
        this.delayOnShow = false;
        // Requesting orientation 6 (sensor landscape) while the device is portrait, or 7 (sensor
        // portrait) while it is landscape, means a rotation is coming, so the first refresh waits
        // for it.
        if (z2) {
            int i = this.adOverlayInfo.orientation;
            if (i == 6) {
                this.delayOnShow = this.activity.getResources().getConfiguration().orientation == 1;
            } else if (i == 7) {
                this.delayOnShow = this.activity.getResources().getConfiguration().orientation == 2;
            }
        }
        AdLog.logDebug(new StringBuilder(46).append("Delay onShow to next orientation change: ").append(this.delayOnShow).toString());
        lockOrientation(this.adOverlayInfo.orientation);
        window.setFlags(16777216, 16777216);
        AdLog.logDebug("Hardware acceleration on the AdActivity window enabled.");
        // Opaque black unless onBundleReceived chose a transparent background.
        if (!this.transparentBackground) {
            this.rootLayout.setBackgroundColor(-16777216);
        } else {
            this.rootLayout.setBackgroundColor(TRANSPARENT);
        }
        this.activity.setContentView(this.rootLayout);
        this.contentSet = true;
        if (z) {
            // The new webview copies connection state, user agent and ad bundle from the parcel's
            // webview when one exists, and gets null for each otherwise; any exception becomes an
            // OverlayException.
            try {
                AdWebViewFactory adWebViewFactory = AdServices.INSTANCE.clock;
                Activity activity = this.activity;
                AdWebView adWebView2 = this.adOverlayInfo.adWebView;
                ConnectionState connectionState = adWebView2 != null ? adWebView2.getConnectionState() : null;
                AdWebView adWebView3 = this.adOverlayInfo.adWebView;
                this.adWebView = adWebViewFactory.createWebView(activity, connectionState, adWebView3 != null ? adWebView3.getUserAgent() : null, true, z2, null, null, this.adOverlayInfo.appSettings, null, null, this.adOverlayInfo.adWebView != null ? this.adOverlayInfo.adWebView.getAdBundle() : null, new AdRequestTracker(), null, null);
            } catch (Exception e) {
                AdLog.errorWithThrowable("Error obtaining webview.", e);
                throw new OverlayException("Could not obtain webview for the overlay.");
            }
            // Wires the new webview's client to the parcel's listeners and callbacks, borrowing
            // openHandler from the source webview's client when one exists.
            Signaler switchInfo2 = ((AdWebViewWrapper) this.adWebView).getSwitchInfo();
            AdOverlayInfoParcel adOverlayInfoParcel = this.adOverlayInfo;
            BundleEventListener bundleEventListener = adOverlayInfoParcel.bundleListener;
            StringPairCallback stringPairCallback = adOverlayInfoParcel.stringCallback;
            OverlayCallback overlayCallback = adOverlayInfoParcel.overlayCallback;
            AdWebView adWebView4 = adOverlayInfoParcel.adWebView;
            ((AdWebViewClient) switchInfo2).initialize(null, bundleEventListener, null, stringPairCallback, overlayCallback, true, null, adWebView4 != null ? ((AdWebViewClient) adWebView4.getSwitchInfo()).openHandler : null, null, null, null, null, null, null, null, null);
            AdWebViewClient adWebViewClient = (AdWebViewClient) this.adWebView.getSwitchInfo();
            adWebViewClient.gmsgOverlay = new VisibilityListener(this);
            // A URL takes priority over inline HTML, and having neither fails setup; HTML is
            // loaded against the parcel's baseUrl.
            String str = this.adOverlayInfo.url;
            if (str != null) {
                this.adWebView.loadUrl(str);
            } else {
                String str2 = this.adOverlayInfo.html;
                if (str2 == null) {
                    throw new OverlayException("No URL or HTML to display in ad overlay.");
                }
                this.adWebView.loadDataWithBaseURL(this.adOverlayInfo.baseUrl, str2, "text/html", "UTF-8", null);
            }
            AdWebView adWebView5 = this.adOverlayInfo.adWebView;
            if (adWebView5 != null) {
                adWebView5.setAdFormat(this);
            }
        } else {
            // Reuse path: the parcel's webview is expected to be non-null here, and attachContext
            // binds it to this activity until cleanUp rebinds it elsewhere.
            this.adWebView = this.adOverlayInfo.adWebView;
            this.adWebView.attachContext(this.activity);
        }
        this.adWebView.setAdFormatListener(this);
        // Registers the root layout against the source webview's ad request info; on exit, cleanUp
        // registers the source webview's own view the same way.
        AdWebView adWebView6 = this.adOverlayInfo.adWebView;
        if (adWebView6 != null) {
            ObjectWrapper adRequestInfo = adWebView6.getAdRequestInfo();
            TouchInterceptLayout touchInterceptLayout = this.rootLayout;
            if (adRequestInfo != null && touchInterceptLayout != null) {
                AdServices.INSTANCE.dispatcher.registerView(adRequestInfo, touchInterceptLayout);
            }
        }
        // For every type except 5, the webview is first detached from any current parent, because
        // a View can have only one parent, and then added to fill the root layout.
        if (this.adOverlayInfo.type != 5) {
            ViewParent parent = this.adWebView.getParent();
            if (parent != null && (parent instanceof ViewGroup)) {
                ((ViewGroup) parent).removeView(this.adWebView.getView());
            }
            if (this.transparentBackground) {
                this.adWebView.clearBackground();
            }
            this.rootLayout.addView(this.adWebView.getView(), -1, -1);
        }
        // A reused webview is refreshed now, unless delayOnShow defers the refresh until the
        // orientation change.
        if (!z && !this.delayOnShow) {
            this.adWebView.refresh();
        }
        AdOverlayInfoParcel adOverlayInfoParcel2 = this.adOverlayInfo;
        // Types other than 5 get a close button, which is updated again with show set to true if
        // the webview is already ready. Type 5 adds no webview or button and starts AdLoader with
        // the parcel's launch fields instead.
        if (adOverlayInfoParcel2.type != 5) {
            addCloseButton(z2);
            if (this.adWebView.isReady()) {
                updateCloseButton(z2, true);
                return;
            }
            return;
        }
        AdLoader.start(this.activity, this, adOverlayInfoParcel2.launchParams, adOverlayInfoParcel2.launchFlags, adOverlayInfoParcel2.launchFlag, adOverlayInfoParcel2.launchCount, adOverlayInfoParcel2.launchEnabled, adOverlayInfoParcel2.launchExtras);
    }

    /**
     * Chooses fullscreen or non-fullscreen window chrome for a configuration. z3 (fullscreen)
     * needs an opaque background or showFlagD, and is false whenever settings.isMultiWindowMode
     * reports true; z4 (hidden navigation) additionally needs showFlagB. Example: a transparent
     * background with showFlagD false gives z3 false, so the window is forced non-fullscreen.
     */
    public final void applyUiFlags(Configuration configuration) {
        boolean z;
        AdOptionsParcel adOptionsParcel;
        AdOverlayInfoParcel adOverlayInfoParcel2 = this.adOverlayInfo;
        boolean z2 = false;
        if (adOverlayInfoParcel2 == null || (adOptionsParcel = adOverlayInfoParcel2.adOptions) == null || !adOptionsParcel.showFlagD) {
            z = false;
        } else {
            z = true;
        }
        boolean isConfigHandled = AdServices.INSTANCE.settings.isMultiWindowMode(this.activity, configuration);
        if ((!this.transparentBackground || z) && !isConfigHandled) {
            z2 = true;
        }
        boolean z3 = z2;
        boolean z4 = false;
        if (z3) {
            AdOverlayInfoParcel adOverlayInfoParcel3 = this.adOverlayInfo;
            if (!(adOverlayInfoParcel3 == null || adOverlayInfoParcel3.adOptions == null || !adOverlayInfoParcel3.adOptions.showFlagB)) {
                z4 = true;
            }
        }
        Window window = this.activity.getWindow();
        if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.IMMERSIVE_MODE_ENABLED).booleanValue()) {
            // Fullscreen with or without hidden navigation, otherwise only a stable layout.
            int systemUiVisibility = 5894;
            if (z3) {
                if (!z4) {
                    systemUiVisibility = 5380;
                }
            } else {
                systemUiVisibility = 256;
            }
            window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        } else if (z3) {
            window.addFlags(1024);
            window.clearFlags(2048);
            if (z4) {
                window.getDecorView().setSystemUiVisibility(4098);
            }
        } else {
            window.addFlags(2048);
            window.clearFlags(1024);
        }
    }

    /**
     * Creates the close button and pins it to the top of the root layout. It goes on the right
     * when CLOSE_BUTTON_ALIGN_RIGHT is set or z is true, otherwise on the left, with the
     * configured margin on that side and on top. Example: a margin of 10 aligned right gives
     * leftMargin 0, rightMargin 10, topMargin 10 and rule 11; aligned left gives leftMargin 10,
     * rightMargin 0 and rule 9.
     */
    public final void addCloseButton(boolean z) {
        int intValue = ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.CLOSE_BUTTON_MARGIN).intValue();
        boolean booleanValue = ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.CLOSE_BUTTON_ALIGN_RIGHT).booleanValue();
        int i = 0;
        int i2 = (booleanValue || z) ? 1 : 0;
        CloseButtonParams closeButtonParams = new CloseButtonParams();
        closeButtonParams.size = 50;
        if (1 != i2) {
            i = intValue;
        }
        closeButtonParams.leftMargin = i;
        closeButtonParams.rightMargin = 1 != i2 ? 0 : intValue;
        closeButtonParams.topMargin = intValue;
        this.closeButton = new EventParams(this.activity, closeButtonParams, this);
        // Wrap-content size, anchored to the parent's top edge by rule 10.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.addRule(10);
        layoutParams.addRule(1 != i2 ? 9 : 11);
        // The enabled state is set from the parcel's showCloseButton before the button is added to
        // the layout.
        updateCloseButton(z, this.adOverlayInfo.showCloseButton);
        this.rootLayout.addView(this.closeButton, layoutParams);
    }

    /**
     * Decides whether the close button is enabled. z3 means custom-close blocking applies (flag
     * plus showFlagE), and i is 0 only when the force-enable flag and showFlagF both hold. The
     * button is enabled when forced, or when z2 is true and blocking does not apply. Example: z2
     * true, z3 true and i 1 give false, and if z is also true an onError event for useCustomClose
     * is logged. With closeButton still null, only the logging happens.
     */
    public final void updateCloseButton(boolean z, boolean z2) {
        boolean z3;
        AdOverlayInfoParcel adOverlayInfoParcel;
        AdOverlayInfoParcel adOverlayInfoParcel2;
        boolean booleanValue = ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.CUSTOM_CLOSE_BLOCKING_ENABLED).booleanValue();
        int i = 0;
        if (!booleanValue || (adOverlayInfoParcel2 = this.adOverlayInfo) == null || adOverlayInfoParcel2.adOptions == null || !adOverlayInfoParcel2.adOptions.showFlagE) {
            z3 = false;
        } else {
            z3 = true;
        }
        if (!ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.CLOSE_BUTTON_FORCE_ENABLED).booleanValue() || (adOverlayInfoParcel = this.adOverlayInfo) == null || adOverlayInfoParcel.adOptions == null || !adOverlayInfoParcel.adOptions.showFlagF) {
            i = 1;
        }
        if (z && z2 && z3 && i != 0) {
            EventLogger adWebView2 = this.adWebView;
            try {
                JSONObject put = new JSONObject().put("message", "Custom close has been disabled for interstitial ads in this ad slot.").put("action", "useCustomClose");
                if (adWebView2 != null) {
                    adWebView2.logJson("onError", put);
                }
            } catch (JSONException e) {
                AdLog.errorWithThrowable("Error occurred while dispatching error event.", e);
            }
        }
        EventParams eventParams = this.closeButton;
        if (eventParams != null) {
            eventParams.setCloseEnabled(i == 0 || (z2 && !z3));
        }
    }

    /**
     * Requests the given orientation on the activity unless the configured SDK ranges say to skip
     * it; a failure from setRequestedOrientation is logged through cacheStore and does not
     * propagate.
     */
    public final void lockOrientation(int i) {
        // The request is skipped when both the target SDK and the platform SDK fall in the configured ranges.
        if (this.activity.getApplicationInfo().targetSdkVersion >= ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.ORIENTATION_LOCK_SKIP_MIN_TARGET_SDK).intValue() && this.activity.getApplicationInfo().targetSdkVersion <= ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.ORIENTATION_LOCK_SKIP_MAX_TARGET_SDK).intValue() && Build.VERSION.SDK_INT >= ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.ORIENTATION_LOCK_SKIP_MIN_SDK).intValue() && Build.VERSION.SDK_INT <= ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.ORIENTATION_LOCK_SKIP_MAX_SDK).intValue()) {
            return;
        }
        try {
            this.activity.setRequestedOrientation(i);
        } catch (Throwable th) {
            AdServices.INSTANCE.cacheStore.logError(th, "AdOverlay.setRequestedOrientation");
        }
    }

    /**
     * Restores any custom view and orientation, tells the listener onPause, and pauses the webview
     * here only while PAUSE_WEBVIEW_ON_STOP is off, since onThrown handles the flag-on case. The
     * webview keeps running when the activity is finishing and will be handed back through
     * placeholder. Ends with maybeDestroy, which does nothing unless the activity is finishing.
     */
    @Override
    public final void onClosed() {
        resetState();
        AdOverlayInfoParcel adOverlayInfoParcel = this.adOverlayInfo;
        if (adOverlayInfoParcel != null) {
            OverlayEventListener overlayEventListener = adOverlayInfoParcel.overlayEventListener;
            if (overlayEventListener != null) {
                overlayEventListener.onPause();
            }
        }
        if (!ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.PAUSE_WEBVIEW_ON_STOP).booleanValue() && this.adWebView != null && (!this.activity.isFinishing() || this.placeholder == null)) {
            this.adWebView.onPause();
        }
        maybeDestroy();
    }

    /**
     * Finishes with closeReason 3; for type 5, the exit animation is suppressed with
     * overridePendingTransition(0, 0).
     */
    public final void finishOverlay() {
        this.closeReason = 3;
        this.activity.finish();
        AdOverlayInfoParcel adOverlayInfoParcel = this.adOverlayInfo;
        if (adOverlayInfoParcel != null && adOverlayInfoParcel.type == 5) {
            this.activity.overridePendingTransition(0, 0);
        }
    }

    /**
     * Undoes custom-view state: re-applies the parcel orientation if flagged, puts rootLayout back
     * as the content and empties the container, then tells the WebChromeClient callback the custom
     * view is hidden. Each step is skipped when its field is null, so a second call changes
     * nothing.
     */
    public final void resetState() {
        AdOverlayInfoParcel adOverlayInfoParcel = this.adOverlayInfo;
        if (adOverlayInfoParcel != null && this.needsOrientationReset) {
            lockOrientation(adOverlayInfoParcel.orientation);
        }
        if (this.customViewContainer != null) {
            this.activity.setContentView(this.rootLayout);
            this.contentSet = true;
            this.customViewContainer.removeAllViews();
            this.customViewContainer = null;
        }
        if (this.customViewCallback != null) {
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }
        this.needsOrientationReset = false;
    }

    /**
     * Removes the webview from the root. If it came from another hierarchy through placeholder, it
     * is rebound to that context, muted and reinserted at its old index with its old layout
     * params; otherwise it is rebound to the application context. The listener then gets
     * onFinishRequested with the current closeReason, and the source webview's view is registered
     * with the dispatcher.
     */
    public final void cleanUp() {
        if (!this.cleanedUp) {
            this.cleanedUp = true;
            AdWebView adWebView2 = this.adWebView;
            if (adWebView2 != null) {
                this.rootLayout.removeView(adWebView2.getView());
                if (this.placeholder != null) {
                    this.adWebView.attachContext(this.placeholder.context);
                    this.adWebView.setAudioEnabled(false);
                    this.placeholder.parentGroup.addView(this.adWebView.getView(), this.placeholder.childIndex, this.placeholder.layoutParams);
                    this.placeholder = null;
                } else if (this.activity.getApplicationContext() != null) {
                    this.adWebView.attachContext(this.activity.getApplicationContext());
                }
                this.adWebView = null;
            }
            AdOverlayInfoParcel adOverlayInfoParcel = this.adOverlayInfo;
            if (adOverlayInfoParcel != null) {
                OverlayEventListener overlayEventListener = adOverlayInfoParcel.overlayEventListener;
                if (overlayEventListener != null) {
                    overlayEventListener.onFinishRequested(this.closeReason);
                }
            }
            AdOverlayInfoParcel adOverlayInfoParcel2 = this.adOverlayInfo;
            if (adOverlayInfoParcel2 != null) {
                AdWebView adWebView3 = adOverlayInfoParcel2.adWebView;
                if (adWebView3 != null) {
                    ObjectWrapper adRequestInfo = adWebView3.getAdRequestInfo();
                    View view = this.adOverlayInfo.adWebView.getView();
                    if (adRequestInfo != null && view != null) {
                        AdServices.INSTANCE.dispatcher.registerView(adRequestInfo, view);
                    }
                }
            }
        }
    }

    /**
     * Acts only when the activity is finishing, and only the first time. If the webview has a
     * pending load and delayedCloseBlocked is false, cleanUp is posted to run after
     * CLEANUP_DELAY_MS, with the listener told onResume first when NOTIFY_DELAYED_CLEANUP is set.
     * In every other case cleanUp runs at once.
     */
    public final void maybeDestroy() {
        if (this.activity.isFinishing() && !this.destroyed) {
            this.destroyed = true;
            AdWebView adWebView2 = this.adWebView;
            if (adWebView2 != null) {
                // closeReason less one is passed on, so reasons 1 to 4 become 0 to 3.
                adWebView2.setBackgroundAlpha(this.closeReason - 1);
                synchronized (this.lock) {
                    if (!this.delayedCloseBlocked && this.adWebView.hasPendingLoad()) {
                        if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.NOTIFY_DELAYED_CLEANUP).booleanValue() && !this.cleanedUp) {
                            AdOverlayInfoParcel adOverlayInfoParcel = this.adOverlayInfo;
                            if (adOverlayInfoParcel != null) {
                                OverlayEventListener overlayEventListener = adOverlayInfoParcel.overlayEventListener;
                                if (overlayEventListener != null) {
                                    overlayEventListener.onResume();
                                }
                            }
                        }
                        Runnable runnable = new Runnable() {
                            public void run() {
                                OverlayActivity.this.cleanUp();
                            }
                        };
                        this.delayedDestroy = runnable;
                        // The Runnable is kept in delayedDestroy; the cleanedUp guard makes the
                        // late call do nothing if cleanup already ran.
                        ActivityLauncher.handler.postDelayed(runnable, ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.CLEANUP_DELAY_MS).longValue());
                        return;
                    }
                }
            }
            cleanUp();
        }
    }

    /**
     * Entry point that receives the saved-instance bundle, which is null on a first launch. It
     * reads the parcel from the intent, derives closeReason, shouldNotifyOpened and
     * transparentBackground, builds rootLayout, and calls setupOverlay with z true only for type
     * 3; type 2 also records a placeholder. Any OverlayException, including a missing parcel or an
     * unknown type, sets closeReason 4 and finishes the activity.
     */
    @Override
    public void onBundleReceived(Bundle bundle) {
        this.activity.requestWindowFeature(1);
        this.hasResumed = bundle != null && bundle.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false);
        try {
            AdOverlayInfoParcel fromIntent = AdOverlayInfoParcel.fromIntent(this.activity.getIntent());
            this.adOverlayInfo = fromIntent;
            if (fromIntent != null) {
                // A versionMinor above 7500000 changes the starting close reason from 1 to 4.
                if (fromIntent.appSettings.versionMinor > 7500000) {
                    this.closeReason = 4;
                }
                if (this.activity.getIntent() != null) {
                    this.shouldNotifyOpened = this.activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true);
                }
                AdOverlayInfoParcel adOverlayInfoParcel = this.adOverlayInfo;
                AdOptionsParcel adOptionsParcel = adOverlayInfoParcel.adOptions;
                // Transparency comes from showFlagA when adOptions exist, and otherwise defaults
                // to true only for type 5. BitmapDrawableTask is scheduled only for a transparent
                // overlay that is not type 5 and whose count is not -1.
                if (adOptionsParcel != null) {
                    this.transparentBackground = adOptionsParcel.showFlagA;
                    if (this.transparentBackground && adOverlayInfoParcel.type != 5 && adOptionsParcel.count != -1) {
                        new BitmapDrawableTask(this).schedule();
                    }
                } else if (adOverlayInfoParcel.type == 5) {
                    this.transparentBackground = true;
                } else {
                    this.transparentBackground = false;
                }
                // These open-time callbacks fire only on a first launch; a recreated activity with
                // a non-null bundle skips them.
                if (bundle == null) {
                    if (this.shouldNotifyOpened) {
                        TimerHolder timerHolder = this.adOverlayInfo.timerHolder;
                        if (timerHolder != null) {
                            // The timer is cancelled under its own monitor, and only if it was
                            // scheduled and has a future.
                            synchronized (timerHolder) {
                                if (timerHolder.scheduled && timerHolder.future != null) {
                                    timerHolder.future.cancel(true);
                                }
                            }
                        }
                        OverlayEventListener overlayEventListener = this.adOverlayInfo.overlayEventListener;
                        if (overlayEventListener != null) {
                            overlayEventListener.onClosed();
                        }
                    }
                    AdOverlayInfoParcel adOverlayInfoParcel2 = this.adOverlayInfo;
                    // Type 1 skips the click and overlay-opened callbacks.
                    if (adOverlayInfoParcel2.type != 1) {
                        Callback2 adClickListener = adOverlayInfoParcel2.adClickCallback;
                        if (adClickListener != null) {
                            adClickListener.onAdClicked();
                        }
                        OverlayOpenedListener task = this.adOverlayInfo.task;
                        if (task != null) {
                            task.onOverlayOpened();
                        }
                    }
                }
                AdOverlayInfoParcel adOverlayInfoParcel3 = this.adOverlayInfo;
                // The root layout must exist before setupOverlay, which adds views to it; setId
                // gives it the fixed view id 1000.
                this.rootLayout = new TouchInterceptLayout(this.activity, adOverlayInfoParcel3.backgroundColor, adOverlayInfoParcel3.appSettings.afmaVersion, this.adOverlayInfo.volatileFlags);
                this.rootLayout.setId(1000);
                AdServices.INSTANCE.settings.applyDisplayCutoutIfNeeded(this.activity);
                int i = this.adOverlayInfo.type;
                if (i == 1) {
                    setupOverlay(false);
                } else if (i == 2) {
                    this.placeholder = new WebViewReparenter(this.adOverlayInfo.adWebView);
                    setupOverlay(false);
                } else if (i == 3) {
                    setupOverlay(true);
                } else if (i != 5) {
                    throw new OverlayException("Could not determine ad overlay type.");
                } else {
                    setupOverlay(false);
                }
            } else {
                throw new OverlayException("Could not get info for ad overlay.");
            }
        } catch (OverlayException e) {
            AdLog.warn(e.getMessage());
            this.closeReason = 4;
            this.activity.finish();
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
    }

    /**
     * Tells the listener onBackPressed, re-applies window UI flags for the current configuration,
     * and resumes the webview while PAUSE_WEBVIEW_ON_STOP is off; onImported does the resume when
     * the flag is on. A webview that reports isLoaded is not resumed, and a warning is logged
     * instead.
     */
    @Override
    public final void onSuperEvent() {
        AdOverlayInfoParcel adOverlayInfoParcel = this.adOverlayInfo;
        if (adOverlayInfoParcel != null) {
            OverlayEventListener overlayEventListener = adOverlayInfoParcel.overlayEventListener;
            if (overlayEventListener != null) {
                overlayEventListener.onBackPressed();
            }
        }
        applyUiFlags(this.activity.getResources().getConfiguration());
        if (!ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.PAUSE_WEBVIEW_ON_STOP).booleanValue()) {
            AdWebView adWebView2 = this.adWebView;
            if (adWebView2 != null && !adWebView2.isLoaded()) {
                this.adWebView.onResume();
                return;
            }
            AdLog.warn("The webview does not exist. Ignoring action.");
        }
    }

    /**
     * Sets closeReason 2 and finishes; cleanup follows through the lifecycle hooks that call
     * maybeDestroy.
     */
    @Override
    public final void close() {
        this.closeReason = 2;
        this.activity.finish();
    }

    /**
     * Resets closeReason to 1, so a finish with no later reason reports 1.
     */
    @Override
    public final void onPaused() {
        this.closeReason = 1;
    }

    /**
     * Detaches the webview's view from the root, then tries maybeDestroy.
     */
    @Override
    public final void onStarted() {
        AdWebView adWebView2 = this.adWebView;
        if (adWebView2 != null) {
            try {
                this.rootLayout.removeView(adWebView2.getView());
            } catch (NullPointerException unused) {
            }
        }
        maybeDestroy();
    }

    /**
     * Pauses the webview only while PAUSE_WEBVIEW_ON_STOP is on, with the same exception for
     * finishing with a placeholder that onClosed makes, then tries maybeDestroy.
     */
    @Override
    public final void onThrown() {
        if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.PAUSE_WEBVIEW_ON_STOP).booleanValue() && this.adWebView != null && (!this.activity.isFinishing() || this.placeholder == null)) {
            this.adWebView.onPause();
        }
        maybeDestroy();
    }

    @Override
    public final void onFinished() {
    }

    /**
     * Marks content as set, which stops setupOverlay from requesting the no-title feature.
     */
    @Override
    public final void onLooped() {
        this.contentSet = true;
    }

    /**
     * Resets closeReason to 1 and returns true when there is no webview. If BACK_NAVIGATES_WEBVIEW
     * is set and the webview has history, it navigates back and returns false. Otherwise it
     * returns the webview's isLoading(), and logs an onbackblocked event when that is false.
     */
    @Override
    public final boolean isReady() {
        boolean z;
        this.closeReason = 1;
        if (this.adWebView == null) {
            return true;
        }
        if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.BACK_NAVIGATES_WEBVIEW).booleanValue() && this.adWebView.canGoBack()) {
            this.adWebView.goBack();
            return false;
        } else if (this.adWebView.isLoading()) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            this.adWebView.logEvent("onbackblocked", Collections.emptyMap());
        }
        return z;
    }

    /**
     * Saves hasResumed under the key onBundleReceived reads back; the bundle must be non-null.
     */
    @Override
    public final void onBundle(Bundle bundle) {
        bundle.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", this.hasResumed);
    }

    /**
     * Forwards to the listener's onStop when a parcel and a listener exist.
     */
    @Override
    public final void onPublished() {
        AdOverlayInfoParcel adOverlayInfoParcel = this.adOverlayInfo;
        if (adOverlayInfoParcel != null) {
            OverlayEventListener overlayEventListener = adOverlayInfoParcel.overlayEventListener;
            if (overlayEventListener != null) {
                overlayEventListener.onStop();
            }
        }
    }

    @Override
    public final void onImported() {
        if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.PAUSE_WEBVIEW_ON_STOP).booleanValue()) {
            AdWebView adWebView2 = this.adWebView;
            if (adWebView2 != null && !adWebView2.isLoaded()) {
                this.adWebView.onResume();
                return;
            }
            AdLog.warn("The webview does not exist. Ignoring action.");
        }
    }

    /**
     * The wrapper must hold a Configuration, which is unwrapped and passed to applyUiFlags.
     */
    @Override
    public final void onCallback(ObjectWrapper binderWrapper) {
        applyUiFlags((Configuration) ObjectWrapper.unwrap(binderWrapper));
    }
}
