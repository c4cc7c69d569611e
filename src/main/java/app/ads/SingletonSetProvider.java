package app.ads;

import app.util.ThreadUtils;


import java.util.Collections;
import java.util.Set;

public final class SingletonSetProvider implements Provider2 {

    public final Provider2<ScheduledTimeoutTask> listenerProvider;

    public SingletonSetProvider(ListenerSetFactory set, Provider2<ScheduledTimeoutTask> provider) {
        this.listenerProvider = provider;
    }

    @Override
    public final Object provide() {
        // Each provide() builds a new one-element set around a freshly provided task, using
        // TaskExecutors.directDispatcher.
        Set set = Collections.singleton(new FutureAdapter<>(this.listenerProvider.provide(), TaskExecutors.directDispatcher));
        ThreadUtils.checkNotNull(set);
        return set;
    }
}
