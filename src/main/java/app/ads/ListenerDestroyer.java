/*
 * On an ad click, asks the AdWebView's client, when one is set, to run its attach check.
 */
package app.ads;

public final class ListenerDestroyer implements Callback2 {
    public final AdWebView session;

    public ListenerDestroyer(AdWebView adWebView) {
        session = adWebView;
    }

    @Override
    public final void onAdClicked() {
        if (session.getWebViewClient() != null)
            ((AdWebViewClient)session.getWebViewClient()).checkAttach();
    }
}
