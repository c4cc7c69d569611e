/*
 * Final subclass of OverlayActivity that adds nothing beyond passing the activity through.
 */
package app.overlay;

import android.app.Activity;

public final class BannerOverlay extends OverlayActivity {
    public BannerOverlay(Activity activity) {
        super(activity);
    }
}
