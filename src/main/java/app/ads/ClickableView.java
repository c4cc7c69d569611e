package app.ads;

import android.view.MotionEvent;

import org.json.JSONObject;

/**
 * A native ad view as its click and touch handling sees it (ClickableViewListener adapts a
 * presentation to it): a click, a touch, and the ad's and the view's JSON.
 */
public interface ClickableView {
    void performClick();

    void onTouchEvent(MotionEvent motionEvent);

    JSONObject getAdJson();

    JSONObject getViewJson();
}
