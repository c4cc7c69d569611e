/*
 * Exposes the LoadPair held by a RequestHolder3, both as a provider result and through
 * getLoadPair.
 */
package app.ads;

import app.util.ThreadUtils;

public final class ValueProvider3
implements Provider2 {
    public final RequestHolder3 value;

    public ValueProvider3(RequestHolder3 requestHolder) {
        this.value = requestHolder;
    }

    @Override
    public final Object provide() {
        LoadPair loadPair = this.value.loadPair;
        // The pair is read from the holder on every call and checked for null each time.
        ThreadUtils.checkNotNull(loadPair);
        return loadPair;
    }

    public final LoadPair getLoadPair() {
        LoadPair loadPair = this.value.loadPair;
        ThreadUtils.checkNotNull(loadPair);
        return loadPair;
    }
}
