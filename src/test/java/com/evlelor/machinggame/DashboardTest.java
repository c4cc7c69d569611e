/*
 * Starts DashboardActivity in Robolectric, presses its buttons and checks the preference, static
 * flag or started intent each press leaves behind. open idles the main looper after setup so that
 * work posted during creation runs before the assertions. soundsPlay gives the media player shadow
 * a length and clears the static update model that another test may have left.
 */
package com.evlelor.machinggame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowLooper;

/** Jobs of the dashboard: music toggle kept in preferences, share, rate, privacy link, exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Before
    public void soundsPlay() {
        // The click sound is a real raw resource; Robolectric's player needs to know its length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120, 0));
        // Statics outlive a test in Robolectric's sandbox: no update answer from another test.
        MyApplication.updateModel = null;
    }

    private DashboardActivity open() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void musicToggleIsKeptInPreferences() {
        DashboardActivity activity = open();
        SharedPreferences prefs = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // The "MyPref" file starts empty in each test, so music reads as on until the first click.
        assertFalse(prefs.getBoolean("key_name", false));

        activity.findViewById(R.id.iv_music).performClick();
        assertTrue(prefs.getBoolean("key_name", false));
        assertTrue(DashboardActivity.isMusicOff);

        // A second activity still starts with music off, because the flag is static and the
        // preference was stored.
        DashboardActivity reopened = open();
        assertTrue(DashboardActivity.isMusicOff);
        reopened.findViewById(R.id.iv_music).performClick();
        // The default of true proves that false was actually written, rather than the key simply
        // being missing.
        assertFalse(prefs.getBoolean("key_name", true));
    }

    @Test
    public void shareOffersTheStoreLinkInAChooser() {
        DashboardActivity activity = open();
        activity.findViewById(R.id.iv_share_app).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real SEND intent in its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.evlelor.machinggame"));
    }

    @Test
    public void rateOpensTheStorePage() {
        DashboardActivity activity = open();
        activity.findViewById(R.id.iv_rate_us).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.evlelor.machinggame", rate.getDataString());
    }

    @Test
    public void privacyOpensThePolicyLink() {
        DashboardActivity activity = open();
        activity.findViewById(R.id.iv_privacy_policy).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // The expected link is read from the string resource, so the test does not pin the URL
        // text.
        assertEquals(activity.getString(R.string.privacy_policy_url), privacy.getDataString());
    }

    @Test
    public void backShowsExitDialogAndQuitFinishes() {
        DashboardActivity activity = open();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Back only opens the dialog; the activity keeps running until the quit button is pressed.
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());

        dialog.findViewById(R.id.btn_quite).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        // Quitting also raises the static skipNextForeground flag on MyApplication.
        assertTrue(MyApplication.skipNextForeground);
    }
}
