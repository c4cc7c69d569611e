/*
 * Checks that the dashboard's update request and response handling work end to end. Each test
 * writes a JSON answer file, starts fresh StubServers serving it, and clears the static
 * ApiHolder.client and MyApplication.updateModel. It then starts DashboardActivity and polls the
 * main looper until updateModel is filled in. After that it asserts the request body sent, the
 * parsed status and version, and that the dashboard started UpdateActivity with the message and
 * then finished.
 */
package com.evlelor.machinggame.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evlelor.machinggame.DashboardActivity;
import com.evlelor.machinggame.MyApplication;
import com.evlelor.machinggame.Update.UpdateActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.StubServers;
import update.ApiHolder;

/** Job: the dashboard's update check against the update stand-in; status 1 opens the update screen. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private StubServers servers;

    @Before
    public void startStandIns() throws Exception {
        Path answer = Files.createTempFile("update", ".json");
        // Status 1 is the case that opens the update screen; Version_Code 5 and Message are
        // checked after parsing.
        Files.write(answer, ("{\"Message\":\"Please update\",\"New_App_Url\":\"https://example.org/app\","
                + "\"New_App_Logo\":\"\",\"New_App_Title\":\"Kids\",\"Status\":1,\"Version_Code\":5}")
                .getBytes(StandardCharsets.UTF_8));
        servers = StubServers.start(0, answer);
        servers.pointGameAtStandIns();
        // Both are static, so values left by an earlier test would otherwise carry over and end
        // the wait below before this test's check has run.
        ApiHolder.client = null;
        MyApplication.updateModel = null;
    }

    @After
    public void stopStandIns() {
        servers.stop();
    }

    @Test
    public void statusOneOpensTheUpdateScreen() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();

        // Same polling as elsewhere: sleep so the network thread advances, then idle so its
        // main-thread callback sets updateModel.
        long end = System.currentTimeMillis() + 20000;
        while (MyApplication.updateModel == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The request is expected as a form field carrying the app's package name.
        assertEquals("request=com.evlelor.machinggame", servers.update.lastRequest);
        assertEquals(1, MyApplication.updateModel.getStatus());
        assertEquals(5, MyApplication.updateModel.getVersion_code());
        // The next started activity must be UpdateActivity, carrying the server's Message as
        // "description".
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Please update", next.getStringExtra("description"));
        assertTrue(dashboard.isFinishing());
    }
}
