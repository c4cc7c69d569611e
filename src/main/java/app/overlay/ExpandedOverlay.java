/*
 * Final subclass of OverlayActivity that adds nothing beyond passing the activity through.
 */
package app.overlay;

import android.app.Activity;

public final class ExpandedOverlay extends OverlayActivity {
    public ExpandedOverlay(Activity activity) {
        super(activity);
    }
}
