package com.evlelor.machinggame;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.evlelor.machinggame.Activity.SplashActivity;
import com.evlelor.machinggame.Update.UpdateModel;

import ads.AdError;
import ads.AdEventCallback;
import app.ads.MobileAds;
import app.state.ApiKey;
import app.update.AppStartHandler;
import app.update.NoOpCallback;
import interstitial.InterstitialAdLoader;

/**
 * The application: holds the update model of the last update check and the app-open ad, which is
 * shown when the splash ends and whenever the game comes back to the foreground.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {

    public static final String TAG = "MyApplication";

    /** Set by the update check (UpdateCheckCallback); null until a check answered. */
    public static UpdateModel updateModel;
    /**
     * Set when the player quits from the dashboard, so the next return to the foreground shows no
     * app-open ad.
     */
    public static boolean skipNextForeground;

    public AppOpenAdManager appOpenAdManager;
    public int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        appOpenAdManager = new AppOpenAdManager();
        MobileAds.initialize(this, AppStartHandler.INSTANCE);
    }

    /**
     * The ads SDK's start-up state (through app.update.AppStartHandler).
     */
    public static void handleAdEvent(ApiKey state) {
        Log.d(TAG, "Ads initialized: " + state);
    }

    /** Told when the app-open ad is done (shown and closed, or not shown). */
    public interface ShowCallback {
        void onAdFinished();
    }

    public class AppOpenAdManager {
        public InterstitialAdLoader appOpenAd;
        public boolean isLoadingAd;
        public boolean isShowingAd;

        public void loadAd(Context context) {
            if (isLoadingAd || appOpenAd != null) {
                return;
            }
            isLoadingAd = true;
            InterstitialAdLoader.load(context, "app_open", new InterstitialAdLoader.LoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAdLoader ad) {
                    appOpenAd = ad;
                    isLoadingAd = false;
                }

                @Override
                public void onAdFailedToLoad(AdError error) {
                    isLoadingAd = false;
                    Log.d(TAG, "App open ad not loaded: " + error.message);
                }
            });
        }

        /**
         * Shows the app-open ad if one is loaded; the callback runs when it closes or could not
         * show. With no ad it runs at once and a new ad is asked for.
         */
        public void showAdIfAvailable(Activity activity, ShowCallback callback) {
            if (isShowingAd) {
                return;
            }
            if (appOpenAd == null) {
                callback.onAdFinished();
                loadAd(activity);
                return;
            }
            InterstitialAdLoader ad = appOpenAd;
            ad.setAdEventCallback(new AdEventCallback() {
                @Override
                public void onAdDismissed() {
                    appOpenAd = null;
                    isShowingAd = false;
                    callback.onAdFinished();
                    loadAd(activity);
                }

                @Override
                public void onAdFailedToShow(AdError error) {
                    appOpenAd = null;
                    isShowingAd = false;
                    callback.onAdFinished();
                    loadAd(activity);
                }
            });
            isShowingAd = true;
            ad.show(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    /**
     * The first started activity brings the game to the foreground: the app-open ad shows then,
     * unless the player quit last time or the splash shows it itself.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        if (startedActivities != 1) {
            return;
        }
        if (skipNextForeground) {
            skipNextForeground = false;
            return;
        }
        if (!(activity instanceof SplashActivity) && !appOpenAdManager.isShowingAd) {
            appOpenAdManager.showAdIfAvailable(activity, new NoOpCallback(appOpenAdManager));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
