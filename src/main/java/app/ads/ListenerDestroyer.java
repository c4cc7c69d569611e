package app.ads;

/**
 * Releasing the listener also asks the web view client to check its attachment.
 */
public final class ListenerDestroyer implements ClickListener {
    public final AdWebView session;

    public ListenerDestroyer(AdWebView adWebView) {
        session = adWebView;
    }

    @Override
    public final void release() {
        // The client must be an AdWebViewClient. Without a client, nothing happens.
        if (session.getWebViewClient() != null)
            ((AdWebViewClient)session.getWebViewClient()).checkAttach();
    }
}
