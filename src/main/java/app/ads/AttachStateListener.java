package app.ads;

import android.view.View;

/**
 * Waits for an ad web view that was not yet on screen to be attached, then lets its client check
 * the overlay bridge's visibility as checkAttach would have (10 ms delay).
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final AdWebViewClient client;
    public final WebViewBridge bridge;

    public AttachStateListener(AdWebViewClient client, WebViewBridge bridge) {
        this.client = client;
        this.bridge = bridge;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.client.checkVisibleWithDelay(view, this.bridge, 10);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
