package app.ads;

import app.overlay.OverlayEventListener;

/**
 * The overlay listener an ad web view hands to the overlay it opens (AdWebViewImpl.showInterstitial
 * and the expand path): it passes each overlay event on to the ad's own listener, until the web view
 * is cleaned up (AdWebViewCleanup calls release).
 */
public final class ListenerImpl implements OverlayEventListener {
    public final AdWebView webView;
    public volatile OverlayEventListener listener;

    public ListenerImpl(AdWebView webView, OverlayEventListener listener) {
        this.webView = webView;
        this.listener = listener;
    }

    /** After this, overlay events reach no listener. */
    public final void release() {
        this.listener = null;
    }

    @Override
    public final void onResume() {
        OverlayEventListener listener = this.listener;
        if (listener != null) {
            listener.onResume();
        }
    }

    @Override
    public final void onPause() {
        OverlayEventListener listener = this.listener;
        if (listener != null) {
            listener.onPause();
        }
    }

    @Override
    public final void onFinishRequested(int closeReason) {
        OverlayEventListener listener = this.listener;
        if (listener != null) {
            listener.onFinishRequested(closeReason);
        }
    }

    @Override
    public final void onClosed() {
        OverlayEventListener listener = this.listener;
        if (listener != null) {
            listener.onClosed();
        }
    }

    @Override
    public final void onStop() {
        OverlayEventListener listener = this.listener;
        if (listener != null) {
            listener.onStop();
        }
    }

    @Override
    public final void onBackPressed() {
        OverlayEventListener listener = this.listener;
        if (listener != null) {
            listener.onBackPressed();
        }
    }
}
