package app.ads;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

@Deprecated
public final class RequestBuilder8 {
    public final LegacyMonitor config;
    public final Map<String, String> headers;
    public final Executor callbackExecutor;

    public RequestBuilder8(LegacyMonitor config, Executor executor) {
        this.config = config;
        // A null config throws before the copy. Later changes to config.params do not reach this
        // builder's own map.
        if (config == null) throw null;
        this.headers = new HashMap<>(config.params);
        this.callbackExecutor = executor;
    }

    public final HeaderStore build() {
        HeaderStore headerStore = new HeaderStore(this);
        headerStore.headers.putAll(headerStore.requestBuilder.headers);
        return headerStore;
    }
}
