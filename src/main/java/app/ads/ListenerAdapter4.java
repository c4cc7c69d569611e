/*
 * Forwards some callback events to an optional AdEventCallback, skipping each forward when the
 * callback is null. onAdLoaded reports a show failure, onAdFailed a dismissal and onDestroy an
 * opening, while onStart and onStop do nothing.
 */
package app.ads;

import ads.AdEventCallback;

public final class ListenerAdapter4 extends FullScreenCallbackStub {

    public final AdEventCallback listener;

    public ListenerAdapter4(AdEventCallback callback) {
        this.listener = callback;
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onAdLoaded(RequestHolder2 success) {
        final AdEventCallback l = this.listener;
        if (l != null) {
            // The failure to show reaches the listener as the public error.
            l.onAdFailedToShow(success.toAdError());
        }
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onAdFailed() {
        final AdEventCallback l = this.listener;
        if (l != null) {
            l.onAdDismissed();
        }
    }

    @Override
    public final void onDestroy() {
        final AdEventCallback l = this.listener;
        if (l != null) {
            l.onAdOpened();
        }
    }
}
