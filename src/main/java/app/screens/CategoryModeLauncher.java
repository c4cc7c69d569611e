/*
 * Ad callback that carries on to a target screen once an interstitial ends, whether the ad was
 * dismissed or failed to show. Both paths restore the banner on one activity, then start the
 * intent from the category screen with request code 550.
 */
package app.screens;

import android.app.Activity;
import android.content.Intent;

import ads.AdError;
import ads.AdEventCallback;
import com.evlelor.machinggame.Activity.CategoryModeActvity;

import adhelper.AdBannerHelper;

public class CategoryModeLauncher extends AdEventCallback {

    public final CategoryModeActvity categoryActivity;
    public final Activity activity;
    public final Intent intent;

    public CategoryModeLauncher(CategoryModeActvity categoryActivity, Activity activity, Intent intent) {
        this.categoryActivity = categoryActivity;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onAdDismissed() {
        AdBannerHelper.showBanner(activity);
        try {
            // A launch failure such as a missing target activity is printed and swallowed, so the
            // user stays on this screen.
            categoryActivity.startActivityForResult(intent, 550);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdFailedToShow(AdError error) {
        AdBannerHelper.showBanner(activity);
        try {
            categoryActivity.startActivityForResult(intent, 550);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
