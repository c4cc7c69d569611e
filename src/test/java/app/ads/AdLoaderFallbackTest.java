/*
 * Robolectric test of the interstitial loader's fallback. It runs against a local AdServer on a
 * free port, whose base URL reaches the ads code through the ads.server.url system property.
 */
package app.ads;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.AdServer;

/**
 * A device without Play services: the ads module's creator can't be had, so the interstitial's
 * loader falls back to the no-ads client and tells the ad server so with a no_ads_fallback ping.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderFallbackTest {
  private AdServer server;

  @Before
  public void adServerOnLoopback() throws Exception {
    // Port 0 lets the system pick a free port, so runs do not clash over a fixed one.
    server = new AdServer(0);
    server.server.start();
    System.setProperty("ads.server.url", server.baseUrl());
  }

  @After
  public void stopServer() {
    server.server.stop(0);
  }

  @Test
  public void withoutPlayServicesTheLoaderFallsBackAndPings() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    SignalsHelper module = new SignalsHelper();
    // Without Play services the module's local loader comes back null, which is the case that
    // triggers the fallback.
    assertNull(module.createLocalAdLoader(context, AdSizeParcel.createInterstitial(), "unit", null, 2));

    // Only the module is given; the other six parts of the component are null.
    MobileAdsComponent component = new MobileAdsComponent(module, null, null, null, null, null, null);
    Object client = new InterstitialAdLoader(component, context, AdSizeParcel.createInterstitial(), "unit", null)
        .create(context, false);
    assertTrue(client instanceof StubAdClient);

    // The ping arrives asynchronously, so the loop polls up to 100 times at 50 ms, about five
    // seconds, before reading the first one.
    for (int i = 0; i < 100 && server.pings.isEmpty(); i++) {
      Thread.sleep(50);
    }
    String ping = server.pings.get(0);
    assertTrue(ping, ping.contains("action=no_ads_fallback") && ping.contains("flow=interstitial"));
    assertTrue(ping, ping.contains("appid=" + context.getPackageName()));
  }
}
