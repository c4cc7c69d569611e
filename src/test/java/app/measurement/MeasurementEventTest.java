package app.measurement;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.evlelor.machinggame.DashboardActivity;
import com.google.android.gms.measurement.AppMeasurementService;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubs.StubServers;

/**
 * Measurement from the start: the init provider makes the default app and its analytics
 * connector, which starts measurement; the screen view of the dashboard is taken, stored by the
 * measurement service and uploaded to the upload server (its stand-in on loopback).
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurementEventTest {

  @Test
  public void screenViewIsStoredAndUploaded() throws Exception {
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120, 0));
    StubServers servers = StubServers.start(0, Paths.get("stubs/data/update.json"));
    servers.pointGameAtStandIns();
    System.setProperty("measurement.upload.interval", "0");
    try {
      Application app = RuntimeEnvironment.getApplication();
      shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
      // The system binds the manifest's measurement service; Robolectric is told which binder answers.
      shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AppMeasurementService.class),
          Robolectric.setupService(AppMeasurementService.class).onBind(new Intent(AppMeasurementService.ACTION_START)));
      Robolectric.setupContentProvider(i6.InitProvider.class);
      Robolectric.buildActivity(DashboardActivity.class).setup();

      await(() -> servers.measurement.uploads.stream().anyMatch(body -> body.contains("_vs")));
    } finally {
      servers.stop();
      System.clearProperty("measurement.upload.interval");
    }
  }

  private static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertTrue(condition.getAsBoolean());
  }
}
