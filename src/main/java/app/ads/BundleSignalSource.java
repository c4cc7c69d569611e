/*
 * Supplies a deferred Bundle callback by handing a SignalLoader built around this object to
 * ThreadUtils.executeAsync, but only when the held string is present and non-empty.
 */
package app.ads;

import android.os.Bundle;

import app.util.ThreadUtils;

public final class BundleSignalSource implements AsyncSupplier<ValueCallback2<Bundle>> {
    public final StringHolder request;

    public BundleSignalSource(StringHolder nullableStringHolder) {
        this.request = nullableStringHolder;
    }

    @Override
    public final Deferred<ValueCallback2<Bundle>> get() {
        String value;
        StringHolder nullableStringHolder = this.request;
        // A null holder, a null value or an empty string leaves the loader null, and that null is
        // what executeAsync receives.
        SignalLoader signalLoader = (nullableStringHolder == null || (value = nullableStringHolder.value) == null || value.isEmpty()) ? null : new SignalLoader(this);
        return ThreadUtils.executeAsync(signalLoader);
    }
}
