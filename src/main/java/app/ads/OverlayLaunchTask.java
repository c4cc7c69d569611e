/*
 * Runnable that launches an overlay through OverlayLauncher.
 */
package app.ads;

import ads.internal.AdServices;
import app.overlay.OverlayLauncher;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzcaf;

public final class OverlayLaunchTask implements Runnable {
    public final zzcaf activity;
    public final AdOverlayInfoParcel overlayInfo;

    public OverlayLaunchTask(zzcaf zzcafVar, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.activity = zzcafVar;
        this.overlayInfo = adOverlayInfoParcel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        OverlayLauncher overlayLauncher = AdServices.INSTANCE.signalCallable;
        AdOverlayInfoParcel adOverlayInfoParcel = this.overlayInfo;
        // The launcher gets the stored zzcaf object's do__6 field, the stored AdOverlayInfoParcel
        // and a fixed true flag; do__6 is read when the task runs, not when it is built.
        OverlayLauncher.launch(this.activity.do__6, adOverlayInfoParcel, true);
    }
}
