package app.ads;

import android.content.Context;

import ads.internal.AdServices;
import app.overlay.OverlayController;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayLauncher implements ContextInitializer {
    public final FutureResult overlayInfo;

    @Override
    public final void configure(boolean needsUpdate, Context context, ConfigCallback configCallback) {
        FutureResult overlayInfo = this.overlayInfo;
        try {
            OverlayController controller = AdServices.instance.overlayController;
            // Any exception from get, the cast or show is swallowed. configure never throws; the
            // overlay just does not appear.
            OverlayController.show(context, (AdOverlayInfoParcel) overlayInfo.get(), true);
        } catch (Exception ignored) {
        }
    }

    public OverlayLauncher(FutureResult overlayInfo) {
        this.overlayInfo = overlayInfo;
    }
}
