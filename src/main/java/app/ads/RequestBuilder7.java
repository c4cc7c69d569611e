/*
 * Collects a label and a timestamp, then builds a Request together with the clock and store.
 */
package app.ads;

import app.util.ThreadUtils;

public final class RequestBuilder7 {
    public final AppModule clock;
    public final ComponentFactory store;
    public String label;
    public Long timestamp;

    public RequestBuilder7(AppModule clock, ComponentFactory store) {
        this.clock = clock;
        this.store = store;
    }

    public final Request build() {
        // Both values are checked against their types before the Request is created.
        ThreadUtils.requireInstance(timestamp, Long.class);
        ThreadUtils.requireInstance(label, String.class);
        return new Request(this.clock, this.store, timestamp, label);
    }
}
