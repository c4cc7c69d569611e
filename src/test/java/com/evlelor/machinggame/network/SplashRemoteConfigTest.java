/*
 * One Robolectric test builds the splash against local servers and waits until the "type" value
 * the config server serves appears in PreferenceStore and in the splash's own type field. The loop
 * alternates real sleeps with main-looper idles for up to 20 seconds, so that work posted back to
 * the main looper gets to run. It then checks that exactly one fetch reached the server and that
 * FirebaseRemoteConfig logged nothing about its defaults XML.
 */
package com.evlelor.machinggame.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.evlelor.machinggame.Activity.SplashActivity;

import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.update.PreferenceStore;
import i6.InitProvider;
import stubs.StubServers;

/** Job: the splash sets the remote config's defaults, fetches and activates it and stores its "type". */
@RunWith(RobolectricTestRunner.class)
public class SplashRemoteConfigTest {
    private StubServers servers;

    @Before
    public void startStandIns() throws Exception {
        // The servers start with a new temporary file as their update data.
        servers = StubServers.start(0, Files.createTempFile("update", ".json"));
        servers.pointGameAtStandIns();
        // The system creates the manifest's providers as the process starts; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(InitProvider.class);
    }

    @After
    public void stopStandIns() {
        servers.stop();
    }

    @Test
    public void fetchStoresTheTypeOfTheConfigServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The expected value is read from the server's own entries, so the test does not hard-code
        // it.
        String served = servers.config.entries.get("type");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        long end = System.currentTimeMillis() + 20000;
        // PreferenceStore is read afresh on each pass until it holds the served value.
        while (!served.equals(PreferenceStore.getString(app, "type", ""))) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(served, splash.type);
        // Exactly one fetch reached the server, so the splash fetched only once on start.
        assertEquals(1, servers.config.fetches.get());
        // No FirebaseRemoteConfig log line may mention the defaults XML while the defaults are
        // set.
        assertFalse(ShadowLog.getLogsForTag("FirebaseRemoteConfig").stream()
                .anyMatch(log -> log.msg.contains("defaults XML")));
    }
}
