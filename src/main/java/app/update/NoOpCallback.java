/*
 * Show callback that ignores its constructor argument and does nothing when the ad finishes.
 */
package app.update;

import com.evlelor.machinggame.MyApplication;

public class NoOpCallback implements MyApplication.ShowCallback {

    public NoOpCallback(MyApplication.AppOpenAdManager appOpenAdManager) {
    }

    @Override
    public void onAdFinished() {

    }
}
