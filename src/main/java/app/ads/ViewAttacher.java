/*
 * Runnable that creates the wrapper's main view on first need and keeps it attached to the ad
 * view.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

public final class ViewAttacher implements Runnable {
    public final NativeAdViewWrapper wrapper;

    @Override
    public final void run() {
        NativeAdViewWrapper wrapper = this.wrapper;
        if (wrapper.mainView == null) {
            wrapper.mainView = new View(wrapper.adView.getContext());
            // -1 is MATCH_PARENT, so the view spans the full width at zero height.
            wrapper.mainView.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
        }

        // Skipping when adView is already the parent keeps repeated runs from adding the view
        // twice.
        if (wrapper.adView != wrapper.mainView.getParent()) {
            wrapper.adView.addView(wrapper.mainView);
        }

    }

    public ViewAttacher(NativeAdViewWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
