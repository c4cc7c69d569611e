package app.ads;

import android.content.Context;


import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayLauncher implements ContextInitializer {
    public final FutureResult overlayInfo;

    @Override
    public final void configure(boolean needsUpdate, Context context, ContextOptions configCallback) {
        FutureResult overlayInfo = this.overlayInfo;
        try {
            // Any exception from get, the cast or launch is swallowed. configure never throws; the
            // overlay just does not appear.
            app.overlay.OverlayLauncher.launch(context, (AdOverlayInfoParcel) overlayInfo.get(), true);
        } catch (Exception ignored) {
        }
    }

    public OverlayLauncher(FutureResult overlayInfo) {
        this.overlayInfo = overlayInfo;
    }
}
