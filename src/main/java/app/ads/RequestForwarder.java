package app.ads;

import java.util.UUID;

import org.json.JSONObject;

/**
 * Sends a request event to the resolved web view and answers with the JSON the page sends back.
 * The page protocol is the one JavascriptInvoker uses for engine calls: the event carries a fresh
 * id and the data as "args", and the page's answer comes back to the handler registered under that
 * id in UrlHandlers.dispatcher.
 */
public final class RequestForwarder implements Filter<Object, JSONObject> {
    public final SignalsBridge bridge;
    public final String eventName;
    public final JSONObject data;

    public RequestForwarder(SignalsBridge bridge, String eventName, JSONObject data) {
        this.bridge = bridge;
        this.eventName = eventName;
        this.data = data;
    }

    @Override
    public final Deferred<JSONObject> apply(Object webView) throws Exception {
        AdWebView view = (AdWebView) webView;
        FutureResult<JSONObject> result = new FutureResult<>();
        String id = UUID.randomUUID().toString();
        // Registered before the event goes out, so the handler is in place when the answer comes.
        UrlHandlers.dispatcher.register(id, new JsonResponseHandler2(null, result));
        JSONObject request = new JSONObject();
        request.put("id", id);
        request.put("args", data);
        view.emitJsonEvent(eventName, request);
        return result;
    }
}
