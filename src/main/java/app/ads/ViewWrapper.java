package app.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * The observer ActiveViewTracker adds to its registry beside the ad web view itself: each new
 * measure of the observed view tells the web view's page whether the ad is now visible ("1") or
 * not ("0").
 */
public final class ViewWrapper implements BoundsCallback {
    public final AdWebView view;

    public ViewWrapper(AdWebView view) {
        this.view = view;
    }

    @Override
    public final void onBoundsChanged(SurfaceLayoutInfo bounds) {
        Map<String, String> params = new HashMap<>();
        params.put("isVisible", bounds.isLive ? "1" : "0");
        this.view.logEvent("onAdVisibilityChanged", params);
    }
}
