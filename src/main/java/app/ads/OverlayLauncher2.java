/*
 * Launches an ad overlay. configure waits for the session, forces the web view to refresh, builds
 * display options from device state and the ad format, notifies the listener, and passes an
 * AdOverlayInfoParcel to the overlay launcher.
 */
package app.ads;

import app.util.ThreadUtils;

import android.content.Context;

import ads.debug.ActivityLauncher;
import ads.internal.AdOptionsParcel;
import ads.internal.AdServices;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayLauncher2 implements ContextInitializer {

  public final Context context;
  public final AppSettings adConfig;
  public final Deferred<SessionProvider7> adSupplier;
  public final CacheProvider adFormat;
  public final AdWebView webView;
  public final AdConfig2 adUnitInfo;
  public final DeviceState deviceInfo;
  public final boolean isUserInitiated;

  public OverlayLauncher2(
      Context context,
      AppSettings adConfig,
      Deferred<SessionProvider7> adSupplier,
      CacheProvider adFormat,
      AdWebView webView,
      AdConfig2 adUnitInfo,
      boolean isUserInitiated,
      DeviceState deviceInfo) {
    this.context = context;
    this.adConfig = adConfig;
    this.adSupplier = adSupplier;
    this.adFormat = adFormat;
    this.webView = webView;
    this.adUnitInfo = adUnitInfo;
    this.deviceInfo = deviceInfo;
    this.isUserInitiated = isUserInitiated;
  }

  @Override
  public void configure(boolean isUserInitiated, Context context, ContextOptions listener) {
    SessionProvider7 session = ThreadUtils.getUnchecked(adSupplier);

    webView.setForceRefresh(true);

    boolean immersiveMode = false;

    // These checks read the field set at construction, not the isUserInitiated parameter, which
    // goes into the options below.
    if (this.isUserInitiated) {
      immersiveMode = deviceInfo.isEnabled(false);
    }

    ActivityLauncher activityLauncher = AdServices.INSTANCE.signalUtils;
    // This flag comes from the constructor's context, while the overlay is launched with the
    // context passed to configure.
    boolean isEmulator = ActivityLauncher.isEnabledFor(this.context);

    boolean startMuted = false;
    float initialVolume = 0;

    // When the field is false, the overlay starts unmuted at volume 0 with immersive mode off.
    if (this.isUserInitiated) {
      startMuted = deviceInfo.isMuted();
      initialVolume = deviceInfo.getVolume();
    }

    boolean hasVideo = adFormat.allowsVideo;

    AdOptionsParcel options =
        new AdOptionsParcel(
            immersiveMode,
            isEmulator,
            startMuted,
            initialVolume,
            isUserInitiated,
            hasVideo,
            false);

    // The listener is told of completion before the overlay is launched. A null listener is
    // skipped here but is still placed in the parcel.
    if (listener != null) {
      listener.onComplete();
    }

    // The session is cast to AppComponent6, so any other SessionProvider7 type throws
    // ClassCastException before launch.
    app.overlay.OverlayLauncher.launch(
        context,
        new AdOverlayInfoParcel(
            ((AppComponent6) session).imageFlowB.get(),
            webView,
            adFormat.adType,
            adConfig,
            adFormat.packageName,
            options,
            adFormat.signalsInfo.requestId,
            adFormat.signalsInfo.adUnitId,
            adUnitInfo.format,
            listener),
        true);
  }
}
