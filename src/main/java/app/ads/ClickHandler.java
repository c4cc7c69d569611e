/*
 * Records a click on the view by setting the clicked flag on the tracker's web view reference.
 */
package app.ads;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final ActiveViewTracker tracker;

    public ClickHandler(ActiveViewTracker dialog) {
        this.tracker = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only the flag is set here; whoever reads clicked decides what a click means.
        this.tracker.webViewRef.clicked = true;
    }
}
