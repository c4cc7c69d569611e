package app.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's foreground/background monitor (AdServices.scheduler, with BackgroundRunnable): its
 * listeners (AdsManager's AppStateTracker) hear true when the app comes to the foreground and
 * false when it goes to the background, once per move, and not for moves between its screens.
 */
@RunWith(RobolectricTestRunner.class)
public class SchedulerTest {

  @Test
  public void eachMoveBetweenForegroundAndBackgroundIsToldOnce() {
    List<Boolean> told = new ArrayList<>();
    Scheduler scheduler = new Scheduler();
    scheduler.register(told::add);
    Application app = RuntimeEnvironment.getApplication();
    scheduler.start(app);
    scheduler.start(app); // a second start watches nothing twice

    ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
    assertEquals(Arrays.asList(true), told);

    // To another screen of the app: the next one resumes before the first stops.
    first.pause();
    ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
    first.stop();
    ShadowLooper.idleMainLooper();
    assertEquals(Arrays.asList(true), told);

    // Home: the last screen pauses and stops with none resumed in between.
    second.pause().stop();
    ShadowLooper.idleMainLooper();
    assertEquals(Arrays.asList(true, false), told);

    // Back to the app, and out again.
    second.restart().resume();
    assertEquals(Arrays.asList(true, false, true), told);
    second.pause().stop();
    ShadowLooper.idleMainLooper();
    assertEquals(Arrays.asList(true, false, true, false), told);
  }
}
