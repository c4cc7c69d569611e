/*
 * Splash countdown that publishes the remaining whole seconds to the splash activity and, on
 * finish, moves on to the dashboard. On finish it routes through the application's app-open ad
 * manager when the application is the expected type, and goes straight to the dashboard otherwise.
 * Each path ends in goToDashboard, which replaces the splash screen.
 */
package app.screens;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import com.evlelor.machinggame.Activity.SplashActivity;
import com.evlelor.machinggame.DashboardActivity;
import com.evlelor.machinggame.MyApplication;

public class SplashCountdownTimer extends CountDownTimer {
    public final SplashActivity splashActivity;

    public SplashCountdownTimer(SplashActivity splashActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.splashActivity = splashActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division then plus one: 2500 ms left gives 3, and 999 ms gives 1.
        this.splashActivity.timeout = (millisUntilFinished / 1000) + 1;
    }

    @Override
    public void onFinish() {
        // Zero marks the countdown as over before any ad or navigation runs.
        this.splashActivity.timeout = 0;

        Application application = splashActivity.getApplication();
        if (!(application instanceof MyApplication)) {
            Log.e("SplashActivity", "Failed to cast application to MyApplication.");
            // Without the ad manager the dashboard still opens, so the app cannot stall on the
            // splash screen.
            goToDashboard();
            return;
        }

        // The application's ad manager opens the dashboard when it is done.
        MyApplication myApplication = (MyApplication) application;
        myApplication.appOpenAdManager.showAdIfAvailable(splashActivity, this::goToDashboard);
    }

    public void goToDashboard() {
        splashActivity.startActivity(new Intent(splashActivity, DashboardActivity.class));
        // Finishing the splash keeps Back from returning to it from the dashboard.
        splashActivity.finish();
    }
}
