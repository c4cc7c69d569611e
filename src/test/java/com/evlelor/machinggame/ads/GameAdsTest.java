/*
 * Robolectric tests follow the game's ads from start to finish against local servers run by
 * StubServers. They cover the application logging the ads SDK's start, the dashboard banner's
 * frame loading its page from the ad server, and the interstitial that must close before level
 * mode starts. They also cover level mode opening with the servers stopped, and the level screen's
 * banner poll with and without fill. Setup clears the static interstitial, banner and update
 * model, registers a Play services package and points the game at the servers. Ads load off the
 * main thread, so waitFor alternates short sleeps with looper idles.
 */
package com.evlelor.machinggame.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.RemoteException;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evlelor.machinggame.Activity.LevelModeActvity;
import com.evlelor.machinggame.Activity.SplashActivity;
import com.evlelor.machinggame.DashboardActivity;
import com.evlelor.machinggame.GameMode.ActivityLevel;
import com.evlelor.machinggame.MyApplication;
import com.evlelor.machinggame.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ads.AdManagerAdView;
import adhelper.AdBannerHelper;
import adhelper.AdLayoutHelper;
import stubs.StubServers;

/**
 * The game's ads through the project's ads code (app.ads), the stand-in of the Play services ads
 * module and the ad server's stand-in on loopback: the SDK's start by the application, the
 * dashboard's banner, the interstitial before level mode, level mode with the ad server down, and
 * the level screen's banner poll.
 */
@RunWith(RobolectricTestRunner.class)
public class GameAdsTest {
    /**
     * Started before each test and stopped after it.
     */
    private StubServers servers;

    @Before
    public void hostWithPlayServices() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120, 0));
        // These statics outlive a test, so each is cleared to stop an ad or model from an earlier
        // test being reused.
        MyApplication.updateModel = null;
        AdBannerHelper.interstitialAd = null;
        AdLayoutHelper.banner = null;
        // Registering a package under the Play services name with the shadow package manager makes
        // that package appear installed.
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        playServices.applicationInfo = new ApplicationInfo();
        playServices.applicationInfo.packageName = playServices.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
        servers = StubServers.start(0, Paths.get("stubs/data/update.json"));
        servers.pointGameAtStandIns();
    }

    @After
    public void stopServers() {
        servers.stop();
    }

    /** Runs the main looper while the ad loads on its worker thread, up to about tries * 50 ms. */
    private static void waitFor(BooleanSupplier done, int tries) throws InterruptedException {
        // The loop ends quietly when its tries run out, so callers assert the condition again
        // afterwards.
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Callbacks the worker thread posts to the main looper run only when the test drains
            // it, so the loop idles after each sleep.
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void applicationStartsTheAdsSdk() {
        ShadowLooper.idleMainLooper();
        // The log line must begin with the initialization status naming the MobileAds entry,
        // written under MyApplication.TAG.
        assertTrue(ShadowLog.getLogsForTag(MyApplication.TAG).stream()
                .anyMatch(log -> log.msg.startsWith("Ads initialized: ApiKey{com.google.android.gms.ads.MobileAds=")));
    }

    @Test
    public void dashboardShowsTheBannerFromTheStandIn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(i6.InitProvider.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // After 5.5 s the splash has recorded its dashboard intent, and the dashboard is then
        // built from that intent.
        ShadowLooper.idleMainLooper(5500, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();

        ViewGroup slot = dashboard.findViewById(R.id.ll_banner);
        // The banner slot's first child is the ad view, and that view's first child is the WebView
        // that renders the ad page.
        WebView frame = (WebView) ((AdManagerAdView) slot.getChildAt(0)).getChildAt(0);
        waitFor(() -> shadowOf(frame).getLastLoadDataWithBaseURL() != null, 100);

        ShadowWebView.LoadDataWithBaseURL page = shadowOf(frame).getLastLoadDataWithBaseURL();
        // The base URL must be the ad server's own, which shows that the page came from it.
        assertEquals(servers.ads.baseUrl(), page.baseUrl);
        assertTrue(page.data.contains(">Ad "));
    }

    @Test
    public void interstitialShowsAndClosesThenLevelModeOpens() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The dashboard loads the interstitial on its own, so the test waits for the static field
        // to be set.
        waitFor(() -> AdBannerHelper.interstitialAd != null, 100);
        assertNotNull(AdBannerHelper.interstitialAd);

        dashboard.findViewById(R.id.iv_level_mode).performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // While the ad dialog is up, level mode has not been started.
        assertNull(shadowOf(dashboard).getNextStartedActivityForResult());

        // The stand-in's Close button, above the ad's page.
        ViewGroup content = ad.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();
        // Idling after the close runs the queued step, which starts level mode for a result with
        // request code 550.
        ShadowLooper.idleMainLooper();
        assertFalse(ad.isShowing());
        ShadowActivity.IntentForResult started = shadowOf(dashboard).getNextStartedActivityForResult();
        assertEquals(LevelModeActvity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(550, started.requestCode);
    }

    @Test
    public void levelModeOpensWithTheAdServerDown() throws Exception {
        // The servers are stopped before the dashboard is built, so its interstitial load has no
        // server to reach.
        servers.stop();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // A condition that never holds makes waitFor use all 20 tries, about one second, giving
        // the failed load time to settle.
        waitFor(() -> false, 20);
        assertNull(AdBannerHelper.interstitialAd);

        // With no interstitial, the click starts level mode straight away with no dialog between.
        dashboard.findViewById(R.id.iv_level_mode).performClick();
        ShadowActivity.IntentForResult started = shadowOf(dashboard).getNextStartedActivityForResult();
        assertEquals(LevelModeActvity.class.getName(), started.intent.getComponent().getClassName());
    }

    /**
     * Asks the banner's remote proxy whether a load is still under way. The checked
     * RemoteException becomes an AssertionError so the call can sit inside a lambda.
     */
    private static boolean bannerLoading() {
        try {
            return AdLayoutHelper.banner.controller.remoteProxy.isLoading();
        } catch (RemoteException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void levelScreenPollShowsTheBannerInItsBottomRoom() throws Exception {
        ActivityLevel level = Robolectric.buildActivity(ActivityLevel.class).setup().get();
        // The first 3 s lets the level screen's poll start a banner load, and the later 3 s lets
        // the next poll place the ready banner.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        waitFor(() -> AdLayoutHelper.isAdReady(level), 100);
        assertTrue(AdLayoutHelper.isAdReady(level));

        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);

        assertEquals(level.mainLayout, AdLayoutHelper.banner.getParent());
        // 50 dp turned into pixels with the screen density and rounded; at density 1.0 that is 50
        // px.
        int room = Math.round(50 * level.getResources().getDisplayMetrics().density);
        assertEquals(room, level.mainLayout.getPaddingBottom());
        WebView frame = (WebView) AdLayoutHelper.banner.getChildAt(0);
        assertTrue(shadowOf(frame).getLastLoadDataWithBaseURL().data.contains(">Ad "));
    }

    @Test
    public void levelScreenKeepsPollingWithoutFill() throws Exception {
        // Fill is switched off on the ad server before the level screen is built.
        servers.ads.fill = false;
        ActivityLevel level = Robolectric.buildActivity(ActivityLevel.class).setup().get();
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        waitFor(() -> !bannerLoading(), 100);
        // Requests are counted after the first load settles. The later rise shows the poll keeps
        // asking after loads that brought no ad.
        int asked = servers.ads.adRequests.get();

        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        waitFor(() -> servers.ads.adRequests.get() > asked, 100);

        assertTrue(servers.ads.adRequests.get() > asked);
        assertFalse(AdLayoutHelper.isAdReady(level));
        // With no ad, the banner stays detached and no bottom padding is added.
        assertNull(AdLayoutHelper.banner.getParent());
        assertEquals(0, level.mainLayout.getPaddingBottom());
    }
}
