/*
 * Runnable that reruns the client's delayed visibility check for the same view and bridge with one
 * fewer attempt. This counts the retry budget down, for example from 3 to 2 on each scheduled run.
 */
package app.ads;

import android.view.View;

public final class DelayedDisplayTask implements Runnable {
    public final AdWebViewClient owner;
    public final View view;
    public final WebViewBridge item;
    public final int attempts;

    public DelayedDisplayTask(AdWebViewClient owner, View view, WebViewBridge item, int attempts) {
        this.owner = owner;
        this.view = view;
        this.item = item;
        this.attempts = attempts;
    }

    @Override
    public final void run() {
        this.owner.checkVisibleWithDelay(this.view, this.item, this.attempts - 1);
    }
}
