/*
 * One Robolectric test checks that the splash waits through its countdown before it opens the
 * dashboard and finishes. The clock moves in two steps, 2.5 s and then 3 s: the first check shows
 * nothing launches early, and the second, at 5.5 s in total, shows the launch and the countdown
 * field at zero.
 */
package com.evlelor.machinggame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.evlelor.machinggame.Activity.SplashActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Job: the splash counts down 5 s and then opens the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class SplashCountdownTest {

    @Before
    public void soundsPlay() {
        // Every media source reports 120 ms and prepares at once, so the splash's sound has a
        // known length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120, 0));
    }

    @Test
    public void countdownOpensDashboardAfterFiveSeconds() {
        Application app = RuntimeEnvironment.getApplication();
        // The splash runs with the storage write permission already granted.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The system creates the manifest's providers at process start; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(i6.InitProvider.class);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();

        // Halfway through the five seconds, no activity has been started yet.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // timeout is the splash's countdown field, and it reads 0 once the count has run out.
        assertEquals(0, splash.timeout);
    }
}
