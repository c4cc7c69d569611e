/*
 * Collects header values into a concurrent map keyed by each value's type, so a later value of the
 * same type replaces the earlier one; submit hands the store to a HeaderTask on the request
 * builder's callback executor.
 */
package app.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class HeaderStore {
    public final Map<String, String> headers;
    public final RequestBuilder8 requestBuilder;

    public HeaderStore(RequestBuilder8 requestBuilder) {
        this.requestBuilder = requestBuilder;
        this.headers = new ConcurrentHashMap<>();
    }

    public final void submit() {
        requestBuilder.callbackExecutor.execute(new HeaderTask(this));
    }

    public final HeaderStore addValue(HeaderValue hd) {
        this.headers.put(hd.type, hd.value);
        return this;
    }

}
