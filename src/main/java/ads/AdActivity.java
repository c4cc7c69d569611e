package ads;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import ads.debug.AdLog;

import app.ads.AdOverlayStub;
import app.ads.ObjectWrapper;
import app.overlay.AdOverlayActivity;
import app.overlay.BannerOverlay;
import app.overlay.ExpandedOverlay;
import app.overlay.InterstitialOverlay;
import app.overlay.InvalidParcelOverlay;
import app.overlay.PlainOverlay;

/**
 * The activity that shows ad overlays (interstitials, expanded banners) and starts the apps ad
 * clicks lead to. It picks the overlay by the type of the overlay info in its intent and passes
 * its lifecycle on to it. The app's manifest declares it.
 */
public class AdActivity extends Activity {

  public AdOverlayStub overlay;

  /** The overlay for the intent's overlay info; an invalid one closes the activity at once. */
  public static AdOverlayStub createOverlay(Activity activity) {
    AdOverlayInfoParcel info = AdOverlayInfoParcel.fromIntent(activity.getIntent());
    if (info == null) {
      return new InvalidParcelOverlay(activity);
    }
    switch (info.type) {
      case 1:
        return new BannerOverlay(activity);
      case 2:
        return new ExpandedOverlay(activity);
      case 3:
        return new InterstitialOverlay(activity);
      case 4:
        return new AdOverlayActivity(activity, info);
      case 5:
        return new PlainOverlay(activity);
      default:
        return new InvalidParcelOverlay(activity);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.overlay = createOverlay(this);
    try {
      this.overlay.onBundleReceived(savedInstanceState);
    } catch (RuntimeException e) {
      AdLog.warnWithThrowable("Could not create the ad overlay.", e);
      finish();
    }
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    this.overlay.onFinished();
  }

  @Override
  protected void onStart() {
    super.onStart();
    this.overlay.onImported();
  }

  @Override
  protected void onResume() {
    super.onResume();
    this.overlay.onSuperEvent();
  }

  @Override
  protected void onPause() {
    this.overlay.onClosed();
    super.onPause();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    this.overlay.onBundle(outState);
    super.onSaveInstanceState(outState);
  }

  @Override
  protected void onStop() {
    this.overlay.onThrown();
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    this.overlay.onStarted();
    super.onDestroy();
  }

  /** The overlay decides first; when it lets the back press through, the activity closes. */
  @Override
  public void onBackPressed() {
    if (this.overlay.isReady()) {
      super.onBackPressed();
      this.overlay.onPaused();
    }
  }

  @Override
  protected void onUserLeaveHint() {
    super.onUserLeaveHint();
    this.overlay.onPublished();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    this.overlay.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    this.overlay.onCallback(new ObjectWrapper<>(newConfig));
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    this.overlay.onLooped();
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    this.overlay.onLooped();
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    this.overlay.onLooped();
  }
}
