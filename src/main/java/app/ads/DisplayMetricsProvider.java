/*
 * Listener that, on each result, reads the default display and passes it with the holder's helper
 * so that the helper's refresh rate is updated; release does nothing.
 */
package app.ads;

import android.view.Display;
import android.view.WindowManager;

public final class DisplayMetricsProvider implements ResultListener2 {
    public final WindowManager windowManager;

    public DisplayMetricsProvider(WindowManager windowManager) {
        this.windowManager = windowManager;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void onResult(ReleaseHelperHolder releaseHelperHolder) {
        // The display is looked up on every result rather than cached, so a change of default
        // display is picked up.
        Display defaultDisplay = this.windowManager.getDefaultDisplay();
        VideoFrameReleaseHelper2.updateRefreshRate(releaseHelperHolder.helper, defaultDisplay);
    }
}
