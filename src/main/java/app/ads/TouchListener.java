package app.ads;

import android.view.MotionEvent;
import android.view.View;

/**
 * The touch listener ActiveViewTracker puts on the ad web view: a web view takes its touches
 * itself, so a touch is what tells the tracker that the user interacted with the ad (the click
 * mark ClickHandler also sets). The touch goes on to the view.
 */
public final class TouchListener implements View.OnTouchListener {
    public final ActiveViewTracker tracker;

    public TouchListener(ActiveViewTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.tracker.webViewRef.clicked = true;
        return false;
    }
}
