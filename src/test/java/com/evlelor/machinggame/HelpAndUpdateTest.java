/*
 * Robolectric tests follow the dashboard's help button into the help screen, check the asset it
 * loads and its five-second auto-close, and open the update screen in both of its modes.
 * openUpdate sets the static MyApplication.updateModel before the activity is built, so the model
 * is in place when setup runs. The boolean extra getNotificationType chooses the mode. Each click
 * is checked through the intent recorded on the activity's shadow, so the next screen is never
 * really launched.
 */
package com.evlelor.machinggame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.evlelor.machinggame.Update.UpdateActivity;
import com.evlelor.machinggame.Update.UpdateModel;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Jobs: the Help screen, and the Update screen in its two modes. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndUpdateTest {

    @Test
    public void helpShowsTheTipsAndClosesAfterFiveSeconds() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.iv_help).performClick();
        // The click only records the intent, so the test builds HelpActivity itself from that
        // intent to keep whatever extras it carries.
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), opened.getComponent().getClassName());
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, opened).setup().get();
        WebView webView = help.findViewById(R.id.webView);
        assertEquals("file:///android_asset/tips.webp", shadowOf(webView).getLastLoadedUrl());
        assertFalse(help.isFinishing());

        // Advancing the main looper's clock by exactly five seconds runs the delayed close, which
        // the earlier isFinishing check shows had not yet fired.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(help.isFinishing());
    }

    private UpdateActivity openUpdate(boolean ownUpdate) {
        // The arguments are the description, status 2, the new app's link and version 5. The tests
        // match the description and the link against the screen.
        MyApplication.updateModel = new UpdateModel("A new version is out", 2, "https://apps.example/new-app", 5);
        MyApplication.updateModel.setNew_app_logo("");
        MyApplication.updateModel.setNew_app_title("New Game");
        // True gives the own-app update mode and false gives the new-app mode, as the two tests
        // below check.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateActivity.class)
                .putExtra("getNotificationType", ownUpdate);
        return Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
    }

    @Test
    public void updateModeOpensThisAppsStorePage() {
        UpdateActivity activity = openUpdate(true);
        assertEquals("New Update Available", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("A new version is out", ((TextView) activity.findViewById(R.id.tv_subtext)).getText().toString());
        // In update mode the new app's logo view is gone; in new-app mode it is visible.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_new_app_logo).getVisibility());

        // In this mode the button does not use the model's link. It opens the Play store details
        // page for the game's own package.
        activity.findViewById(R.id.tv_updatebtn).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.evlelor.machinggame",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void newAppModeOpensTheModelsLink() {
        UpdateActivity activity = openUpdate(false);
        assertEquals("Important Notification", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("New Game", ((TextView) activity.findViewById(R.id.tv_subtitlemain)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_new_app_logo).getVisibility());

        activity.findViewById(R.id.tv_updatebtn).performClick();
        assertEquals("https://apps.example/new-app", shadowOf(activity).getNextStartedActivity().getDataString());

        // In new-app mode a back press leaves the activity open.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }
}
