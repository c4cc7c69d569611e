/*
 * Final subclass of OverlayActivity that adds nothing beyond passing the activity through.
 */
package app.overlay;

import android.app.Activity;

public final class InterstitialOverlay extends OverlayActivity {
    public InterstitialOverlay(Activity activity) {
        super(activity);
    }
}
