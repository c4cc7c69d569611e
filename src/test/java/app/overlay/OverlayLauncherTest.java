/*
 * Drives OverlayLauncher.launch against the Robolectric application and inspects the intent it
 * starts. In the web-view case the test reads the overlay info back out of that intent with
 * AdOverlayInfoParcel.fromIntent. In the launcher case it watches a click callback and the started
 * ACTION_VIEW intent instead.
 */
package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.AdActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * An ad click opens the ad's overlay: a web-view overlay starts AdActivity with the overlay info
 * in its intent; a launcher overlay that no listener waits for reports the click and opens the
 * ad's target at once.
 */
@RunWith(RobolectricTestRunner.class)
public class OverlayLauncherTest {

  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void webViewOverlayStartsAdActivityWithTheOverlayInfo() {
    AdOverlayInfoParcel info = new AdOverlayInfoParcel(null, null, null, null, null, null, true, 1,
        "https://example.com/landing", null, null);

    OverlayLauncher.launch(app, info, true);

    Intent started = shadowOf(app).getNextStartedActivity();
    assertNotNull(started);
    assertEquals(AdActivity.class.getName(), started.getComponent().getClassName());
    // The launch comes from the Application context rather than an activity, and Android requires
    // FLAG_ACTIVITY_NEW_TASK for that.
    assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    assertTrue(started.getBooleanExtra("shouldCallOnOverlayOpened", false));
    // Parsing the info back out of the intent checks that it survived the extra intact, with type
    // 3 and the landing URL unchanged.
    AdOverlayInfoParcel read = AdOverlayInfoParcel.fromIntent(started);
    assertEquals(3, read.type);
    assertEquals("https://example.com/landing", read.url);
  }

  @Test
  public void launcherOverlayWithoutListenerReportsTheClickAndOpensTheTarget() {
    // A one-element array lets the lambda record the click, because a lambda can only capture
    // effectively final locals.
    boolean[] clicked = new boolean[1];
    ParcelableOverlayData target = new ParcelableOverlayData(
        null, "https://example.com/store", null, null, null, null, null, null);
    AdOverlayInfoParcel info =
        new AdOverlayInfoParcel(target, () -> clicked[0] = true, null, null, null, null, null);

    OverlayLauncher.launch(app, info, false);

    assertTrue(clicked[0]);
    Intent started = shadowOf(app).getNextStartedActivity();
    // The overlay data gave no action, yet the started intent carries ACTION_VIEW for the URL.
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertEquals(Uri.parse("https://example.com/store"), started.getData());
    // The target was opened directly, not through AdActivity, so no overlay-opened extra is set.
    assertFalse(started.hasExtra("shouldCallOnOverlayOpened"));
  }
}
