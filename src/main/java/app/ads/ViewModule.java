package app.ads;

import android.view.View;

/** The module that hands out the ad's view (ViewCleanupFactory provides it). */
public final class ViewModule {
    public final View view;

    public ViewModule(View view) {
        this.view = view;
    }
}
