package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.internal.AdServices;

/**
 * A launcher overlay (type 4, the ad's open message: i action, u URL, m mime type, p package,
 * c class, f flags) builds the intent of the ad's click from those fields; once it is started the
 * overlay data's connection hears of it and the ad is told that the user left the app.
 */
@RunWith(RobolectricTestRunner.class)
public class AddisCollectorTest {

  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void intentIsBuiltFromTheOpenMessageAndItsListenersAreTold() {
    List<Object> told = new ArrayList<>();
    ParcelableOverlayData full = new ParcelableOverlayData("android.intent.action.DIAL", "tel:123",
        "text/plain", "com.example.store", "com.example.store.Main",
        String.valueOf(Intent.FLAG_ACTIVITY_NO_HISTORY), null, told::add);
    AdOverlayInfoParcel info =
        new AdOverlayInfoParcel(full, null, null, () -> told.add("left"), null, null, null);

    OverlayLauncher.launch(app, info, true);

    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals("android.intent.action.DIAL", started.getAction());
    assertEquals(Uri.parse("tel:123"), started.getData());
    assertEquals("text/plain", started.getType());
    assertEquals("com.example.store.Main", started.getComponent().getClassName());
    assertEquals("com.example.store", started.getComponent().getPackageName());
    assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
    assertEquals(2, told.size());
    assertTrue(started.filterEquals((Intent) told.get(0)));
    assertEquals("left", told.get(1));

    // A package without a class only narrows the intent; flags that are no number are dropped;
    // from an activity no new task is asked for.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ParcelableOverlayData packageOnly = new ParcelableOverlayData(
        null, "https://example.com/app", null, "com.example.store", null, "often", null, null);
    assertTrue(AdServices.INSTANCE.addisPool.startRequest(activity, packageOnly, null, null));
    started = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertEquals("com.example.store", started.getPackage());
    assertNull(started.getComponent());
    assertNull(started.getType());
    assertEquals(0, started.getFlags());
  }

  @Test
  public void nothingToStartOrNoAppToTakeItTellsNoOne() {
    List<Object> told = new ArrayList<>();
    AddisCollector collector = AdServices.INSTANCE.addisPool;

    assertFalse(collector.startRequest(app, null, () -> told.add("left"), told::add));
    ParcelableOverlayData noUrl =
        new ParcelableOverlayData(Intent.ACTION_VIEW, "", null, null, null, null, null, told::add);
    assertFalse(collector.startRequest(app, noUrl, () -> told.add("left"), noUrl.listener));
    assertNull(shadowOf(app).getNextStartedActivity());

    shadowOf(app).checkActivities(true);
    ParcelableOverlayData unknownApp = new ParcelableOverlayData(null, "https://example.com/app",
        null, "com.example.missing", "com.example.missing.Main", null, null, told::add);
    assertFalse(collector.startRequest(app, unknownApp, () -> told.add("left"), unknownApp.listener));
    assertTrue(told.isEmpty());
  }
}
