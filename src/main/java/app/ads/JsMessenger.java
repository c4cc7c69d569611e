package app.ads;

/**
 * Holds the page that native-JS messages go to ("sendMessageToNativeJs"): NativeMessageListener
 * forwards a gmsg's parameters there, HtmlLoadedCallback tells it the HTML has loaded. Both only
 * send an event with a map, which is what an EventLogger (the ad web view, the JS engine) takes.
 */
public final class JsMessenger {
    public final EventLogger jsBridge;

    public JsMessenger(EventLogger jsBridge) {
        this.jsBridge = jsBridge;
    }
}
