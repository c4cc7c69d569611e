/*
 * Handles a message sent from a web view to native code by logging the sendMessageToNativeJs event
 * with its parameters on the messenger's bridge; a non-AdWebView argument throws
 * ClassCastException.
 */
package app.ads;

import java.util.Map;

public final class NativeMessageListener implements RequestHandler2 {
    public final JsMessenger messenger;

    public NativeMessageListener(JsMessenger messenger) {
        this.messenger = messenger;
    }

    @Override
    public final void handle(Object webView, Map parameters) {
        AdWebView adWebView = (AdWebView) webView;
        this.messenger.jsBridge.logEvent("sendMessageToNativeJs", parameters);
    }
}
