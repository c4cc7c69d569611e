package app.measurement2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.measurement.AppMeasurement;
import com.google.android.gms.measurement.AppMeasurementService;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Rules of measurement's event path: the client's name and parameter checks (an invalid event
 * becomes an "_err" event, an invalid parameter is dropped and named in _err/_ev), and the
 * service's upload, which keeps the events the server refused and deletes those it took.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurementRulesTest {
  private HttpServer server;
  /** Upload bodies (JSON documents), oldest first. */
  private final List<JSONObject> uploads = Collections.synchronizedList(new ArrayList<>());
  /** The app whose first upload is answered 500. */
  private volatile String refuseOnce;

  @Before
  public void startUploadServer() throws Exception {
    freshProcess();
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/a", exchange -> {
      JSONObject body;
      try {
        body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
      } catch (JSONException e) {
        throw new IOException(e);
      }
      boolean refused = body.optString("app_id").equals(refuseOnce) && bodiesOf(refuseOnce).isEmpty();
      uploads.add(body);
      exchange.sendResponseHeaders(refused ? 500 : 204, -1);
      exchange.close();
    });
    server.start();
    System.setProperty("measurement.config.url_scheme", "http");
    System.setProperty("measurement.config.url_authority", "127.0.0.1:" + server.getAddress().getPort());
  }

  @After
  public void stopUploadServer() {
    server.stop(0);
    System.clearProperty("measurement.upload.interval");
    freshProcess();
  }

  /** Measurement starts afresh in the next test's application, as in a new process. */
  private static void freshProcess() {
    app.measurement2.AppMeasurement.instance = null;
    AppMeasurement.instance = null;
    MeasurementContext.instance = null;
    app.measurement.AnalyticsConnectorImpl.instance = null;
    app.measurement.Flag.current = null;
  }

  @Test
  public void refusedUploadKeepsEventsAndTakenUploadDeletesThem() throws Exception {
    refuseOnce = "com.example.retry";
    System.setProperty("measurement.upload.interval", "0");
    AppMeasurementService service = Robolectric.setupService(AppMeasurementService.class);
    ServiceHost host = (ServiceHost) service.onBind(new Intent(AppMeasurementService.ACTION_START));
    host.logEventName(new ConsentRequest("level_start", new EventParams(new Bundle()), "app", 1L), "com.example.retry", "app");
    host.logEventName(new ConsentRequest("level_end", new EventParams(new Bundle()), "app", 2L), "com.example.retry", "app");
    Runnable upload = () -> service.onStartCommand(new Intent(AppMeasurementService.ACTION_UPLOAD), 0, 1);

    // The first upload is refused (500): its events go again, in the order they were logged.
    await(() -> bodiesOf("com.example.retry").size() >= 2, upload);
    assertEquals(List.of("level_start", "level_end"), names(bodiesOf("com.example.retry").get(0)));
    assertEquals(List.of("level_start", "level_end"), names(bodiesOf("com.example.retry").get(1)));

    // The second was taken (204): its events are gone, the next upload holds only the new one.
    host.logEventName(new ConsentRequest("level_quit", new EventParams(new Bundle()), "app", 3L), "com.example.retry", "app");
    await(() -> bodiesOf("com.example.retry").size() >= 3, upload);
    assertEquals(List.of("level_quit"), names(bodiesOf("com.example.retry").get(2)));
  }

  @Test
  public void invalidEventNamesAndParamsAreReportedNotLogged() throws Exception {
    AppMeasurementService service = startMeasurement();

    AppMeasurement measurement = AppMeasurement.getInstance(RuntimeEnvironment.getApplication());
    measurement.logEventInternal("app", "1bad", new Bundle());
    String longName = "a".repeat(41);
    measurement.logEventInternal("app", longName, new Bundle());
    Bundle params = new Bundle();
    params.putLong("level", 3L);
    params.putString("1p", "x");
    measurement.logEventInternal("app", "game_level", params);

    String truncated = "a".repeat(40) + "...";
    await(() -> event("game_level") != null && errorFor("1bad") != null && errorFor(truncated) != null,
        () -> service.onStartCommand(new Intent(AppMeasurementService.ACTION_UPLOAD), 0, 1));
    // An invalid name is not logged; an "_err" event (code 2) names it, cut to 40, with its length.
    assertFalse(event("1bad") != null || event(longName) != null);
    assertEquals(2, errorFor("1bad").getLong("_err"));
    assertEquals(4, errorFor("1bad").getLong("_el"));
    assertEquals(41, errorFor(truncated).getLong("_el"));
    // An invalid parameter name drops that parameter only, and the event tells which (code 3).
    JSONObject level = event("game_level");
    assertEquals(3, level.getLong("level"));
    assertFalse(level.has("1p"));
    assertEquals(3, level.getLong("_err"));
    assertEquals("1p", level.getString("_ev"));
  }

  @Test
  public void adExposureCountsTheTimeOnScreenAcrossAPause() throws Exception {
    AppMeasurementService service = startMeasurement();
    AppMeasurement measurement = AppMeasurement.getInstance(RuntimeEnvironment.getApplication());
    ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();

    // The ad is shown 5 s, the app goes to the background and back, and the ad is shown 3 s more.
    measurement.beginAdUnitExposure("unit1");
    measurement.generateEventId(); // waits behind the begin on measurement's threads
    ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
    screen.pause().resume();
    ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
    measurement.endAdUnitExposure("unit1");

    // The pause logs the exposure so far ("_xu") and counts anew from there.
    await(() -> exposures().size() >= 2, () -> service.onStartCommand(new Intent(AppMeasurementService.ACTION_UPLOAD), 0, 1));
    assertEquals(List.of(5000L, 3000L), exposures());
  }

  /** The exposure times (_xt) of the uploaded "_xu" events of ad unit unit1, in order. */
  private List<Long> exposures() {
    List<Long> times = new ArrayList<>();
    synchronized (uploads) {
      for (JSONObject body : uploads) {
        JSONArray events = body.optJSONArray("events");
        for (int i = 0; events != null && i < events.length(); i++) {
          JSONObject params = events.optJSONObject(i).optJSONObject("params");
          if ("_xu".equals(events.optJSONObject(i).optString("name")) && "unit1".equals(params.optString("_ai"))) {
            times.add(params.optLong("_xt"));
          }
        }
      }
    }
    return times;
  }

  private List<JSONObject> bodiesOf(String appId) {
    List<JSONObject> bodies = new ArrayList<>();
    synchronized (uploads) {
      for (JSONObject body : uploads) {
        if (appId.equals(body.optString("app_id"))) {
          bodies.add(body);
        }
      }
    }
    return bodies;
  }

  private static List<String> names(JSONObject body) throws Exception {
    List<String> names = new ArrayList<>();
    JSONArray events = body.getJSONArray("events");
    for (int i = 0; i < events.length(); i++) {
      names.add(events.getJSONObject(i).getString("name"));
    }
    return names;
  }

  /** The params of the uploaded event with this name, or null. */
  private JSONObject event(String name) {
    return find(name, null);
  }

  /** The params of the uploaded "_err" event that names this event (its _ev), or null. */
  private JSONObject errorFor(String ev) {
    return find("_err", ev);
  }

  private JSONObject find(String name, String ev) {
    synchronized (uploads) {
      for (JSONObject body : uploads) {
        JSONArray events = body.optJSONArray("events");
        for (int i = 0; events != null && i < events.length(); i++) {
          JSONObject event = events.optJSONObject(i);
          JSONObject params = event.optJSONObject("params");
          if (name.equals(event.optString("name")) && (ev == null || ev.equals(params.optString("_ev")))) {
            return params;
          }
        }
      }
    }
    return null;
  }

  /** Measurement as the app starts it, with its service bound and uploads due at once. */
  private static AppMeasurementService startMeasurement() {
    System.setProperty("measurement.upload.interval", "0");
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
    AppMeasurementService service = Robolectric.setupService(AppMeasurementService.class);
    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AppMeasurementService.class),
        service.onBind(new Intent(AppMeasurementService.ACTION_START)));
    Robolectric.setupContentProvider(i6.InitProvider.class);
    return service;
  }

  /** Runs the main looper until the condition holds, asking for an upload each second. */
  private static void await(BooleanSupplier condition, Runnable upload) throws InterruptedException {
    for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
      if (i % 100 == 0) {
        upload.run();
      }
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertTrue(condition.getAsBoolean());
  }
}
