/*
 * Drives an interstitial ad against a local ad server under Robolectric, after registering a
 * package under the Play services name so the ad code finds it installed. Each test starts a new
 * server and points the ads.server.url property at it. loaded() then leaves heard holding the
 * early show's failure followed by the load result. The first test goes on to show, dismiss and
 * show again; the second turns fill off before loading.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ads.AdError;
import ads.AdEventCallback;
import ads.AdLoadError;
import ads.LoadAdCallback;
import stubs.AdServer;

/**
 * The interstitial's states on a device with Play services: show before load fails, a load hands
 * back this ad, show opens it over the activity it is given, closing dismisses it, and a second
 * show fails; a request the server doesn't fill fails the load with the server's error.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
  private AdServer server;
  /**
   * Events from both callbacks in the order they arrive: strings for full-screen events and show
   * failures, the ad itself for a load, and the error code for a load failure.
   */
  private final List<Object> heard = new ArrayList<>();

  @Before
  public void playServicesAndAdServer() throws Exception {
    PackageInfo playServices = new PackageInfo();
    playServices.packageName = "com.google.android.gms";
    playServices.applicationInfo = new ApplicationInfo();
    playServices.applicationInfo.packageName = playServices.packageName;
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
    server = new AdServer(0);
    server.server.start();
    // Set before any load in the test, so the ad's requests go to this test's server.
    System.setProperty("ads.server.url", server.baseUrl());
  }

  @After
  public void stopServer() {
    server.server.stop(0);
  }

  /**
   * Shows before loading, so the not-ready failure comes first in heard and the load result
   * second.
   */
  private InterstitialAd<?> loaded(Activity activity) throws InterruptedException {
    InterstitialAd<?> ad = new InterstitialAd<>(activity.getApplicationContext(), "unit");
    ad.setFullScreenContentCallback(new AdEventCallback() {
      @Override public void onAdOpened() { heard.add("opened"); }
      @Override public void onAdDismissed() { heard.add("dismissed"); }
      @Override public void onAdFailedToShow(AdError error) { heard.add(error.message); }
    });
    ad.show(activity);
    ad.load(new AdRequestParams(), new LoadAdCallback<InterstitialAd>() {
      @Override public void onAdLoaded(InterstitialAd loaded) { heard.add(loaded); }
      @Override public void onAdFailedToLoad(AdLoadError error) { heard.add(error.code); }
    });
    // Polls at most 100 times, 50 ms apart, about 5 s in all, and idles the main looper each time
    // so callbacks posted there run. It stops once two events are in and returns the ad either
    // way, so a slow load shows up in the test's asserts.
    for (int i = 0; i < 100 && heard.size() < 2; i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper();
    }
    return ad;
  }

  @Test
  public void showBeforeLoadFailsThenLoadShowDismissAndShowOnce() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    InterstitialAd<?> ad = loaded(activity);
    assertEquals("The ad is not ready.", heard.get(0));
    assertSame(ad, heard.get(1));

    ad.show(activity);
    Dialog shown = ShadowDialog.getLatestDialog();
    assertNotNull(shown);
    assertTrue(shown.isShowing());
    shown.dismiss();
    ShadowLooper.idleMainLooper();
    assertFalse(shown.isShowing());
    // This second show fails: 2 events from loading plus opened, dismissed and this failure make
    // the 5 below.
    ad.show(activity);

    assertEquals(5, heard.size());
    assertEquals("opened", heard.get(2));
    assertEquals("dismissed", heard.get(3));
    assertEquals("The ad can't be shown.", heard.get(4));
  }

  @Test
  public void unfilledRequestFailsTheLoadWithNoFill() throws Exception {
    server.fill = false;
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    loaded(activity);
    assertEquals(2, heard.size());
    assertEquals(3, heard.get(1));
  }
}
