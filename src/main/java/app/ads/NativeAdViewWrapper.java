/*
 * Binds a native ad's root FrameLayout and its container view to a NativeAdPresenter that records
 * clicks, touches, impressions and view payloads. The constructor sets this object as the touch
 * and click listener on the ad view and hands it to TimerFactory for layout and scroll callbacks.
 * attachView installs the presenter, and each callback forwards to it only while one is attached.
 * Asset views are kept as weak references keyed by asset name, filled by putView or sendEvent and
 * read by findView and the payload builders. State is guarded by this object's lock, and the
 * presenter's own lock is taken around eventReporter calls.
 */
package app.ads;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONObject;

import ads.debug.AdLog;
import ads.internal.AdServices;

public final class NativeAdViewWrapper extends NativeAdViewDelegateStub
    implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener,
        NativeAdViewDelegate {

  public static final ImmutableList<String> adIdVersion = ImmutableList.ofDefaults("2011");

  public FrameLayout adView;
  public final String adType;
  /**
   * Weak references keep the map from holding asset views alive; once a view is collected,
   * findView returns null for its key.
   */
  @GuardedBy("this") public Map<String, WeakReference<View>> viewMap = new HashMap<>();
  public FrameLayout containerView;
  /**
   * Null until attachView installs a presenter, and null again after destroy; every forwarding
   * callback checks for null first.
   */
  @GuardedBy("this") public NativeAdPresenter engine;
  /**
   * Set by detach() and returned unchanged by getClickDelegate.
   */
  public ObjectWrapper clickDelegate = null;

  public final TaskExecutor executor;
  public View mainView;
  public boolean destroyed = false;

  /**
   * Passed to ParcelUtils.checkVersion in putView to decide whether asset views also get this
   * touch listener.
   */
  public final int gmsVersion;
  public Owner signalCollector;
  public VideoController videoController;
  /**
   * Records that setCallback has run, so attachView can give the stored videoController to a
   * presenter attached later.
   */
  public boolean hasVideoController;

  public NativeAdViewWrapper(FrameLayout adView, FrameLayout containerView, int gmsVersion) {
    this.adView = adView;
    this.containerView = containerView;
    this.gmsVersion = gmsVersion;

    // The ad type code is chosen by the ad view's fully qualified class name; an unmatched class,
    // or a null canonical name that equals() rejects, keeps the default "3012".
    String adViewType = adView.getClass().getCanonicalName();
    String adTypeTemp = "3012";
    if ("com.google.android.gms.ads.formats.NativeContentAdView".equals(adViewType)) {
      adTypeTemp = "1007";
    } else if ("com.google.android.gms.ads.formats.NativeAppInstallAdView".equals(adViewType)) {
      adTypeTemp = "2009";
    } else if ("com.google.android.gms.ads.formats.UnifiedNativeAdView".equals(adViewType)) {
      adTypeTemp = "3012";
    }

    this.adType = adTypeTemp;

    TimerFactory viewListeners = AdServices.INSTANCE.timerFactory;

    // Hands the ad view and this listener to TimerFactory's static registration calls;
    // onGlobalLayout and onScrollChanged are the layout and scroll callbacks implemented here.
    TimerFactory.register(adView, this);
    TimerFactory.registerScroll(adView, this);

    this.executor = TaskExecutors.mainThreadDispatcher;

    this.signalCollector = new Owner(this.adView.getContext(), this.adView);
    // Touches and clicks on the root view come back through onTouch and onClick.
    adView.setOnTouchListener(this);
    adView.setOnClickListener(this);
  }

  @Override
  public final void attachContext(ObjectWrapper wrappedEvent) {
    // Replays the unwrapped MotionEvent as a touch on the root view, so it reaches the
    // eventReporter the same way a real touch does.
    MotionEvent event = (MotionEvent) ObjectWrapper.unwrap(wrappedEvent);
    this.onTouch(this.adView, event);
  }

  @Override
  public final synchronized void detachContext(ObjectWrapper wrappedView) {
    // Reads engine under this object's lock, then takes the presenter's lock before asking its
    // eventReporter to hide the overlay for the unwrapped view.
    NativeAdPresenter engine = this.engine;
    View view = (View) ObjectWrapper.unwrap(wrappedView);
    synchronized (engine) {
      engine.eventReporter.hideOverlay(view);
    }
  }

  @Override
  public final synchronized void putView(String viewKey, View view, boolean attachTouchListener) {
    // After destroy() viewMap is null, so this guard stops late calls from reaching it.
    if (this.destroyed) {
      return;
    }

    // A null view removes the asset's entry rather than storing an empty reference.
    if (view == null) {
      this.viewMap.remove(viewKey);
      return;
    }

    // An existing entry under the same key is replaced, so only the latest view for each asset
    // name is tracked.
    this.viewMap.put(viewKey, new WeakReference<>(view));

    // These keys are stored without getting listeners.
    if ("1098".equals(viewKey) || "3011".equals(viewKey)) {
      return;
    }

    // Whether a touch listener is added depends on the version check, while every view that
    // reaches this point gets the click listener below.
    if (ParcelUtils.checkVersion(gmsVersion)) {
      view.setOnTouchListener(this);
    }

    view.setClickable(true);
    view.setOnClickListener(this);
  }

  @Override
  public final Owner getSignalCollector() {
    return this.signalCollector;
  }

  @Override
  public final synchronized ObjectWrapper getResolver(String viewKey) {
    // Wraps whatever findView returns, which is null for an unknown key, a collected view or any
    // call after destroy.
    View view = this.findView(viewKey);
    return new ObjectWrapper<>(view);
  }

  @Override
  public final synchronized void sendEvent(String viewKey, ObjectWrapper wrappedView) {
    this.putView(viewKey, (View) ObjectWrapper.unwrap(wrappedView), true);
  }

  @Override
  public final synchronized void onClick(View view) {
    // Clicks that arrive before attachView or after destroy are dropped.
    if (this.engine == null) {
      return;
    }

    // The reporter records the click under the presenter's lock before the presenter handles it
    // (AdViewTracker names no click hook of its own: onPause() is the one no other caller uses and
    // that, unlike start(), does not throw for third-party ads).
    synchronized (this.engine) {
      this.engine.eventReporter.onPause();
    }

    // Passes the clicked view, the root view and the asset map twice, because getViewMap and
    // getViewMapCopy return the same map. The background-click flag is off.
    this.engine.recordClick(
        view,
        this.adView,
        this.getViewMap(),
        this.getViewMapCopy(),
        /*isBackgroundClickCandidate=*/ false);
  }

  @Override
  public final synchronized boolean onTouch(View view, MotionEvent event) {
    if (this.engine != null) {
      synchronized (this.engine) {
        this.engine.eventReporter.onTouch(view, event, this.adView);
      }
    }

    // Returning false leaves the touch unconsumed, so the view's normal click handling still runs.
    return false;
  }

  @Override
  public final void attachView(ObjectWrapper obj) {
    synchronized (this) {
      // A destroyed wrapper refuses new presenters, so a late attach cannot work on its nulled
      // views.
      if (destroyed) {
        return;
      }

      Object wrapped = ObjectWrapper.unwrap(obj);

      // Any object that is not a NativeAdPresenter is logged and ignored, and the current
      // presenter stays in place.
      if (!(wrapped instanceof NativeAdPresenter)) {
        AdLog.warn(
            "Not an instance of native engine. This is most likely a transient error");
        return;
      }

      // The previous presenter is told to clear this wrapper before it is replaced.
      if (this.engine != null) {
        engine.clearOnMainThread(this);
      }

      synchronized (this) {
        // Queues a ViewAttacher for this wrapper on the executor before the new presenter is
        // stored.
        executor.execute(new ViewAttacher(this));
      }

      this.engine = (NativeAdPresenter) wrapped;
      this.engine.presentOnMainThread(this);
      this.engine.registerAdView(this.adView);

      final FrameLayout containerView = this.containerView;
      ObjectWrapper webView = engine.state.getWebViewWrapper();

      // The container is registered with the dispatcher only when the omidController is enabled
      // and both the web view wrapper and containerView are non-null.
      if (this.engine.omidController.isEnabled() && webView != null && containerView != null) {
        AdServices.INSTANCE.dispatcher.registerContainer(webView, containerView);
      }

      // Applies a video controller that setCallback stored before any presenter was attached,
      // under the same dependencies lock that setCallback uses.
      if (hasVideoController) {
        SessionWrapper dependencies = engine.dependencies;
        synchronized (dependencies) {
          dependencies.videoController = videoController;
        }
      }

      // When the watermark flag is on, a non-empty watermark from the omidController is tiled over
      // the container by addWatermark.
      if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.ENABLE_WATERMARK)) {
        String watermark = this.engine.omidController.getWatermark();

        if (!TextUtils.isEmpty(watermark)) {
          this.addWatermark(watermark);
        }
      }
    }
  }

  @Override
  public final JSONObject collectViewInfo() {
    synchronized (this) {
      // Returns null when no presenter is attached, including after destroy.
      if (this.engine == null) {
        return null;
      }

      FrameLayout frameLayout = this.adView;
      Map<String, WeakReference<View>> viewMap = this.getViewMap();
      Map<String, WeakReference<View>> updatedViewMap = this.getViewMapCopy();
      synchronized (this.engine) {
        // The payload is built while both this wrapper's lock and the presenter's lock are held.
        return this.engine.eventReporter.buildPayload(frameLayout, viewMap, updatedViewMap);
      }
    }
  }

  @Override
  public final JSONObject collectSignals() {
    synchronized (this) {
      if (this.engine == null) {
        return null;
      }

      FrameLayout frameLayout = this.adView;
      Map<String, WeakReference<View>> viewMap = this.getViewMap();
      Map<String, WeakReference<View>> updatedViewMap = this.getViewMapCopy();
      synchronized (this.engine) {
        // Uses the same inputs as collectViewInfo, but the eventReporter builds its click payload
        // instead.
        return this.engine.eventReporter.buildClickPayload(frameLayout, viewMap, updatedViewMap);
      }
    }
  }

  @Override
  public final synchronized ObjectWrapper getClickDelegate() {
    return this.clickDelegate;
  }

  @Override
  public final synchronized void detach(ObjectWrapper clickDelegate) {
    // After destroy, the click delegate is no longer replaced.
    if (this.destroyed) {
      return;
    }

    this.clickDelegate = clickDelegate;
  }

  @Override
  public final synchronized Map<String, WeakReference<View>> getViewMap() {
    return this.viewMap;
  }

  @Override
  public final synchronized Map<String, WeakReference<View>> getNullViewMap() {
    return null;
  }

  @Override
  public final synchronized Map<String, WeakReference<View>> getViewMapCopy() {
    // Returns the live viewMap itself, the same object that getViewMap returns, so callers see
    // later putView changes.
    return this.viewMap;
  }

  @Override
  public final synchronized String getAdType() {
    return this.adType;
  }

  @Override
  public final View getAdView() {
    return this.adView;
  }

  @Override
  public final FrameLayout getContainerView() {
    return this.containerView;
  }

  @Override
  public final synchronized void onScrollChanged() {
    // Each scroll reports the impression again, using the root view's current visibility from
    // NativeAdPresenter.isViewVisible.
    if (this.engine != null) {
      this.engine.recordImpression(
          this.adView,
          this.getViewMap(),
          this.getViewMapCopy(),
          NativeAdPresenter.isViewVisible(this.adView));
    }
  }

  @Override
  public final synchronized void onGlobalLayout() {
    if (this.engine != null) {
      // Each layout pass reports the impression again, in the same way as onScrollChanged.
      this.engine.recordImpression(
          this.adView,
          this.getViewMap(),
          this.getViewMapCopy(),
          NativeAdPresenter.isViewVisible(this.adView));
    }
  }

  @Override
  public final synchronized void destroy() {
    // Repeat calls do nothing, so teardown runs only once.
    if (this.destroyed) {
      return;
    }

    // The presenter clears this wrapper before the reference is dropped, and from then on
    // callbacks stop forwarding.
    if (this.engine != null) {
      this.engine.clearOnMainThread(this);
      this.engine = null;
    }

    // Entries are cleared and child views removed before the fields are nulled; other methods
    // check the destroyed flag, which is set last.
    this.viewMap.clear();
    this.adView.removeAllViews();
    this.containerView.removeAllViews();

    this.viewMap = null;
    this.adView = null;
    this.containerView = null;
    this.mainView = null;
    this.signalCollector = null;
    this.destroyed = true;
  }

  @Override
  public final synchronized View findView(String viewKey) {
    if (this.destroyed) {
      return null;
    }

    // A missing key and a collected view both give null.
    WeakReference<View> viewWeakReference = this.viewMap.get(viewKey);
    if (viewWeakReference == null) {
      return null;
    }

    return viewWeakReference.get();
  }

  @Override
  public final synchronized void setCallback(VideoController videoController) {
    if (this.destroyed) {
      return;
    }

    // The controller is stored even when no presenter is attached yet, so attachView can pass it
    // on later.
    this.hasVideoController = true;
    this.videoController = videoController;
    NativeAdPresenter nativeAdPresenter = this.engine;
    // When a presenter is attached, the controller goes straight into its dependencies under their
    // lock.
    if (nativeAdPresenter != null) {
      SessionWrapper dependencies = nativeAdPresenter.dependencies;
      synchronized (dependencies) {
        dependencies.videoController = videoController;
      }
    }
  }

  /**
   * Adds a full-size layer to the container that takes no clicks or focus, with the decoded image
   * repeated as its background.
   */
  public final synchronized void addWatermark(String base64WatermarkEncoding) {
    FrameLayout frameLayout = new FrameLayout(this.containerView.getContext());
    // -1 is MATCH_PARENT, so the layer covers the whole container in both directions.
    frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
    Context context = this.containerView.getContext();
    frameLayout.setClickable(false);
    frameLayout.setFocusable(false);
    if (!TextUtils.isEmpty(base64WatermarkEncoding)) {
      // Resources come from the application context when one exists, and otherwise from the
      // container's context.
      Context applicationContext = context.getApplicationContext();
      if (applicationContext != null) {
        context = applicationContext;
      }

      Resources resources = context.getResources();
      if (resources != null) {
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (displayMetrics != null) {
          try {
            // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException, which is
            // logged and leaves the layer without a background.
            byte[] decodedWatermarkBytes =
                Base64.decode(base64WatermarkEncoding, 0);
            Bitmap watermarkBitmap = BitmapFactory.decodeByteArray(decodedWatermarkBytes, 0, decodedWatermarkBytes.length);
            BitmapDrawable bgDrawable = new BitmapDrawable(watermarkBitmap);
            // The tile is drawn at the display's density and repeated along both axes.
            bgDrawable.setTargetDensity(displayMetrics.densityDpi);
            bgDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            frameLayout.setBackground(bgDrawable);
          } catch (IllegalArgumentException illegalArgumentException) {
            AdLog.warnWithThrowable("Encountered invalid base64 watermark.", illegalArgumentException);
          }
        }
      }
    }

    // The layer is added whether or not a background was set, so each call adds one more child to
    // the container.
    this.containerView.addView(frameLayout);
  }
}
