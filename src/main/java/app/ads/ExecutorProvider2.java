/*
 * Provider that builds a ScheduledSignalSource from a callback, a scheduled executor and a
 * context, the last two pulled from injected providers on each call; the clock-source provider
 * argument is accepted but not stored.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorProvider2 implements Provider2 {
    public final Provider2<ScheduledExecutorService> executorProvider;
    public final Provider2<Context> contextProvider;

    public ExecutorProvider2(Provider2<ClockSource> clockSourceProvider, Provider2<ScheduledExecutorService> se, Provider2<Context> cp) {
        this.executorProvider = se;
        this.contextProvider = cp;
    }

    @Override
    public final Object provide() {
        // A new ClockSource (EmptyCallback, its one implementation) is built on every call.
        return new ScheduledSignalSource(new EmptyCallback(), this.executorProvider.provide(), this.contextProvider.provide());
    }
}
