package app.ads;

import java.util.Collections;
import java.util.Set;

import app.util.ThreadUtils;

public final class SignalSetProvider implements Provider2 {

    public final Provider2<OnceCloser> source;

    public SignalSetProvider(AdModule glide, Provider2<OnceCloser> request) {
        this.source = request;
    }

    @Override
    public final Object provide() {
        OnceCloser crashlyticsTokenListener = this.source.provide();
        // Always a single-element set, built on the direct dispatcher. It never comes back empty.
        Set singleton = Collections.singleton(new FutureAdapter<>(crashlyticsTokenListener, TaskExecutors.directDispatcher));
        ThreadUtils.checkNotNull(singleton);
        return singleton;
    }
}
