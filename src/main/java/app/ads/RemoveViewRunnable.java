/*
 * Stops the ad web view from loading and, if it is shown in an overlay activity, removes the
 * existing close button and then calls addCloseButton(true).
 */
package app.ads;

import app.overlay.OverlayActivity;

public final class RemoveViewRunnable implements Runnable {
    public final AdWebViewClient owner;

    @Override
    public final void run() {
        AdWebViewClient owner = this.owner;
        owner.adWebView.stopLoading();
        OverlayActivity overlay = owner.adWebView.getOverlayActivity();
        if (overlay != null) {
            overlay.rootLayout.removeView(overlay.closeButton);
            overlay.addCloseButton(true);
        }

    }

    public RemoveViewRunnable(AdWebViewClient owner) {
        this.owner = owner;
    }
}
