/*
 * A provider that builds a new AdRequestExecutor from a context, the session taken from the
 * settings provider, a scheduler and the shared default dispatcher.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

import app.util.ThreadUtils;

public final class ServiceFactory8 implements Provider2 {
    public final Provider2<AppSettings> configHolderProvider;
    public final Provider2<Context> contextProvider;
    public final Provider2<Scheduler> monitorProvider;

    public ServiceFactory8(Provider2<Context> contextProvider, Provider2<AppSettings> configHolderProvider, Provider2<Scheduler> monitorProvider, Provider2<Executor> executorProvider) {
        this.contextProvider = contextProvider;
        this.configHolderProvider = configHolderProvider;
        this.monitorProvider = monitorProvider;
    }

    @Override
    public final Object provide() {
        Context context = this.contextProvider.provide();
        // The settings provider is cast to SessionHolderProvider before its session is requested,
        // so any other provider type throws ClassCastException here.
        AppSettings holder = ((SessionHolderProvider) this.configHolderProvider).requireSession();
        Scheduler scheduler = this.monitorProvider.provide();
        TaskExecutor dispatcher = TaskExecutors.defaultDispatcher;
        // Checks that the static default dispatcher is set before passing it to the executor.
        ThreadUtils.checkNotNull(dispatcher);
        return new AdRequestExecutor(context, holder, scheduler, dispatcher);
    }
}
