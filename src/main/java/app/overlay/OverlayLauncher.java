package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import ads.AdActivity;
import ads.debug.ActivityLauncher;
import ads.internal.AdServices;

/**
 * Opens an ad overlay: starts {@link AdActivity} with the overlay info in its intent. A launcher
 * overlay (type 4) that no overlay listener waits for needs no activity: the click is reported
 * and the ad's target is started at once.
 */
public final class OverlayLauncher {
    /** One instance is kept by AdServices (signalCallable); launch itself is static. */
    public OverlayLauncher() {
    }

    /**
     * @param shouldCallOnOverlayOpened whether the overlay tells its listener it opened
     */
    public static void launch(Context context, AdOverlayInfoParcel info, boolean shouldCallOnOverlayOpened) {
        if (info.type == 4 && info.overlayEventListener == null) {
            if (info.adClickCallback != null) {
                info.adClickCallback.onAdClicked();
            }
            ParcelableOverlayData data = info.overlayData;
            AdServices.INSTANCE.addisPool.startRequest(context, data, info.overlayCallback,
                    data != null ? data.listener : null);
            return;
        }
        Intent intent = new Intent(context, AdActivity.class);
        intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
        AdOverlayInfoParcel.putIntoIntent(intent, info);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ActivityLauncher.startActivity(context, intent);
    }
}
