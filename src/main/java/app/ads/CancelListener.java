/*
 * Closes the overlay when its dialog is cancelled, such as by the back button or a touch outside
 * the dialog.
 */
package app.ads;

import android.content.DialogInterface;

import app.overlay.OverlayActivity;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final OverlayActivity callback;

    public CancelListener(OverlayActivity overlayActivity) {
        this.callback = overlayActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        OverlayActivity overlayActivity = this.callback;
        // With a null activity, cancelling does nothing instead of throwing.
        if (overlayActivity != null) {
            overlayActivity.finishOverlay();
        }
    }
}
