/*
 * Ad callback that opens the study screen's target once an interstitial ends, either dismissed or
 * failed to show. Both paths show the banner on one activity, then start the intent from the study
 * screen with request code 550.
 */
package app.screens;

import android.app.Activity;
import android.content.Intent;

import ads.AdError;
import ads.AdEventCallback;
import com.evlelor.machinggame.Activity.StudyModeActvity;

import adhelper.AdBannerHelper;

public class StudyModeLauncher extends AdEventCallback {

    public final StudyModeActvity studyActivity;
    public final Activity activity;
    public final Intent intent;


    public StudyModeLauncher(StudyModeActvity studyActivity, Activity activity, Intent intent) {
        this.studyActivity = studyActivity;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onAdDismissed() {
        AdBannerHelper.showBanner(activity);
        try {
            // Any exception from the launch is printed and dropped, so the user remains on the
            // current screen.
            studyActivity.startActivityForResult(intent, 550);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdFailedToShow(AdError error) {
        AdBannerHelper.showBanner(activity);
        try {
            studyActivity.startActivityForResult(intent, 550);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
