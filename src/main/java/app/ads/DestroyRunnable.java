package app.ads;

/**
 * Destroys the web view itself (WebView.destroy, past AdWebViewImpl's own override); AdWebViewImpl
 * posts it to the main thread from onDestroy.
 */
public final class DestroyRunnable implements Runnable {
    public final AdWebViewImpl view;

    public DestroyRunnable(AdWebViewImpl view) {
        this.view = view;
    }

    @Override
    public final void run() {
        AdWebViewImpl.callSuperDestroy(this.view);
    }
}
