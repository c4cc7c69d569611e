/*
 * Async step that takes a parsed JSON response and first pushes the signals bridge, as an
 * already-completed future, onto the front of the loader's request queue. It then returns the ads
 * array, or fails.
 */
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ThreadUtils;

public final class AdResponseMapper implements Filter {
    public final AdResponseLoader owner;
    public final SignalsBridge response;

    public AdResponseMapper(AdResponseLoader owner, SignalsBridge response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final Deferred apply(Object obj) throws AdProcessingException, JSONException {
        AdResponseLoader loader = this.owner;
        SignalsBridge signals = this.response;
        JSONObject jSONObject = (JSONObject) obj;
        RequestQueue queue = loader.requestQueue;
        Deferred future = ThreadUtils.immediateFuture(signals);
        // Synchronizes on the queue object itself to guard its pending deque; addFirst places this
        // entry ahead of older ones.
        synchronized (queue) {
            queue.pending.addFirst(future);
        }
        // optBoolean gives false when "success" is missing, so that case fails like an explicit
        // false; the queue entry above is added either way.
        if (jSONObject.optBoolean("success")) {
            // getJSONObject and getJSONArray throw JSONException when "json" or "ads" is missing.
            return ThreadUtils.immediateFuture(jSONObject.getJSONObject("json").getJSONArray("ads"));
        }
        throw new AdProcessingException("process json failed");
    }
}
