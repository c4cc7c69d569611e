/*
 * Robolectric tests check how the dashboard reacts to the static update model. Status 2 opens the
 * update screen and finishes the dashboard, status 3 shows a dialog, and each happens only when
 * the model's version is above the installed one. openWith sets the model, builds a dashboard and
 * drains the looper so posted work runs. The dialog test takes the update button, then the
 * don't-show button, whose choice is stored with the version in the update_dialog preferences. It
 * then shows the dialog appearing again only for a later version.
 */
package com.evlelor.machinggame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.evlelor.machinggame.Update.UpdateActivity;
import com.evlelor.machinggame.Update.UpdateModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The dashboard's update statuses 2 and 3 (installed version 4) and the update dialog's "don't show" memory. */
@RunWith(RobolectricTestRunner.class)
public class UpdateStatusTest {

    @Before
    public void soundsPlay() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120, 0));
    }

    @After
    public void forgetAnswer() {
        // The model is static, so clearing it keeps one test's model from reaching later tests.
        MyApplication.updateModel = null;
    }

    private DashboardActivity openWith(int status, int versionCode) {
        // The description is "Version " plus the code, so the text shown on screen can be matched
        // against the version that was set.
        MyApplication.updateModel = new UpdateModel("Version " + versionCode, status, "https://example.org/app", versionCode);
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void statusTwoOpensTheUpdateScreenOnlyForANewerVersion() {
        // Version 4 equals the installed one, so nothing starts and the dashboard stays open.
        DashboardActivity same = openWith(2, 4);
        assertNull(shadowOf(same).getNextStartedActivity());
        assertFalse(same.isFinishing());

        DashboardActivity newer = openWith(2, 5);
        Intent next = shadowOf(newer).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
        // The update screen opens in its own-app mode and receives the model's description as an
        // extra.
        assertTrue(next.getBooleanExtra("getNotificationType", false));
        assertEquals("Version 5", next.getStringExtra("description"));
        assertTrue(newer.isFinishing());
    }

    @Test
    public void statusThreeDialogStaysHiddenAfterDontShowUntilTheNextVersion() {
        openWith(3, 4);
        // getShownDialogs counts every dialog shown during the test, so zero here means version 4
        // produced no dialog.
        assertEquals(0, ShadowDialog.getShownDialogs().size());

        DashboardActivity first = openWith(3, 5);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Version 5", ((TextView) dialog.findViewById(R.id.tv_subtext)).getText().toString());
        // The update button opens the game's Play store page and dismisses the dialog.
        dialog.findViewById(R.id.tv_update).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.evlelor.machinggame",
                shadowOf(first).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());

        // The update click stored nothing, so the dialog appears again for the same version 5.
        openWith(3, 5);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_dontshow).performClick();
        // Idling lets any work posted by the click finish before the preferences are read.
        ShadowLooper.idleMainLooper();
        SharedPreferences prefs = first.getSharedPreferences("update_dialog", Context.MODE_PRIVATE);
        assertFalse(prefs.getBoolean("show", true));
        // The stored version is 5, which ties the hidden state to that version alone.
        assertEquals(5, prefs.getInt("version", 0));

        // Comparing the shown-dialog count before and after each open tells whether a new dialog
        // appeared: none for version 5, one for version 6.
        int shown = ShadowDialog.getShownDialogs().size();
        openWith(3, 5);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        openWith(3, 6);
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
