package app.ads;

import ads.debug.AdLog;
import android.util.DisplayMetrics;
import android.view.View;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "/getLocationInfo" gmsg: the page asks where its ad web view stands on the screen. The
 * answer is the "locationReady" event with the view's on-screen position ("x", "y") and size
 * ("width", "height"), in density-independent pixels.
 */
public final class ImportHandler implements RequestHandler2<AdWebView> {
    @Override
    public final void handle(AdWebView webView, Map<String, String> parameters) {
        View view = webView.getView();
        if (view == null) {
            return;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        float density = metrics.density > 0 ? metrics.density : 1f;
        try {
            JSONObject json = new JSONObject();
            json.put("x", Math.round(location[0] / density));
            json.put("y", Math.round(location[1] / density));
            json.put("width", Math.round(view.getWidth() / density));
            json.put("height", Math.round(view.getHeight() / density));
            webView.logJson("locationReady", json);
        } catch (JSONException e) {
            AdLog.warnWithThrowable("Unable to write the location info.", e);
        }
    }
}
