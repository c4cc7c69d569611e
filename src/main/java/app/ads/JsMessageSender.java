/*
 * On success casts the result to AdWebView and logs the fixed message name with the map; failures
 * are ignored.
 */
package app.ads;

import java.util.Map;

public final class JsMessageSender implements ResultHandler {

    public final String messageName;
    public final Map messageData;

    public JsMessageSender(Map map) {
        this.messageName = "sendMessageToNativeJs";
        this.messageData = map;
    }

    @Override
    public final void onSuccess(Object obj) {
        ((AdWebView) obj).logEvent(this.messageName, this.messageData);
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
