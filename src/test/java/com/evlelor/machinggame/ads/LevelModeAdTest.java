package com.evlelor.machinggame.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.evlelor.machinggame.Activity.LevelModeActvity;
import com.evlelor.machinggame.DashboardActivity;
import com.evlelor.machinggame.MyApplication;
import com.evlelor.machinggame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import adhelper.AdBannerHelper;

/**
 * Ads job as far as it runs: with no interstitial loaded (the project's ads path does not reach
 * the ad server yet, see /work/notes/ads-path.md), a click on level mode still opens
 * LevelModeActvity, through DashboardActivity.launchWithAdCheck's no-ad branch.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelModeAdTest {

    @Test
    public void levelModeOpensWithoutAnInterstitial() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120, 0));
        MyApplication.updateModel = null;
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertNull(AdBannerHelper.interstitialAd);

        activity.findViewById(R.id.iv_level_mode).performClick();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LevelModeActvity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(550, started.requestCode);
    }
}
