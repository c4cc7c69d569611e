package app.ads;

/**
 * Forwards stub callbacks to an optional listener; with a null listener every callback does
 * nothing.
 */
public final class ListenerAdapter4 extends FullScreenCallbackStub {

    public final Callbacks.Callback listener;

    public ListenerAdapter4(Callbacks.Callback callback) {
        this.listener = callback;
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onAdLoaded(RequestHolder2 success) {
        final Callbacks.Callback l = this.listener;
        if (l != null) {
            // Only the load time reaches the listener, not the request holder itself.
            long timestamp = success.getLoadTime();
            l.onAdLoaded(timestamp);
        }
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onAdFailed() {
        final Callbacks.Callback l = this.listener;
        if (l != null) {
            l.onStart();
        }
    }

    @Override
    public final void onDestroy() {
        final Callbacks.Callback l = this.listener;
        if (l != null) {
            l.onAdFailed();
        }
    }
}
