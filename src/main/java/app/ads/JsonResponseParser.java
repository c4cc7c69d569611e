/*
 * Turns a class name and a JSON object into an adapter wrapper. The factory builds the request
 * from both inputs. The request is paired with a new SynchronizedAdCallback and tagged with the
 * class name.
 */
package app.ads;

import org.json.JSONObject;

public final class JsonResponseParser implements ResponseParser<AdRequestData, SynchronizedAdCallback> {
    public final AdRequestCreator adRequestFactory;

    public JsonResponseParser(AdRequestCreator adRequestFactory) {
        this.adRequestFactory = adRequestFactory;
    }

    @Override
    public final AdapterWrapper2<AdRequestData, SynchronizedAdCallback> parse(String className, JSONObject data) {
        AdRequestData request = adRequestFactory.create(className, data);
        // Each parse call gets its own callback instance, so no callback is shared between parsed
        // responses.
        SynchronizedAdCallback adapter = new SynchronizedAdCallback();
        return new AdapterWrapper2<>(request, adapter, className);
    }
}
