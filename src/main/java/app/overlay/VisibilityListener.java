/*
 * Refreshes the host activity's ad WebView whenever the flag changes, whatever the new value.
 */
package app.overlay;

import app.ads.FlagListener;

public final class VisibilityListener implements FlagListener {
    public final OverlayActivity host;

    @Override
    public final void onFlagChanged(boolean flag) {
        // With no WebView there is nothing to refresh.
        if (this.host.adWebView != null) {
            this.host.adWebView.refresh();
        }
    }

    public VisibilityListener(OverlayActivity contextActivity) {
        this.host = contextActivity;
    }
}
