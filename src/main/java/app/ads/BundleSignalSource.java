package app.ads;

import android.os.Bundle;

import app.util.ThreadUtils;

public final class BundleSignalSource implements AsyncLoader<BundleWriter<Bundle>> {
    public final NullableStringHolder request;

    public BundleSignalSource(NullableStringHolder nullableStringHolder) {
        this.request = nullableStringHolder;
    }

    @Override
    public final Deferred<BundleWriter<Bundle>> get() {
        String value;
        NullableStringHolder nullableStringHolder = this.request;
        SignalLoader signalLoader = (nullableStringHolder == null || (value = nullableStringHolder.value) == null || value.isEmpty()) ? null : new SignalLoader(this);
        return ThreadUtils.executeAsync(signalLoader);
    }
}
