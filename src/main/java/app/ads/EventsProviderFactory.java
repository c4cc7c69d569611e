/*
 * Builds a new LegacyMonitor on every provide call from four parts: the shared default dispatcher,
 * an events service and a session tracker fetched from the stored providers, and a fresh
 * EmptyResult. Nothing is cached, so each call fetches from both providers again.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.concurrent.Executor;

public final class EventsProviderFactory implements Provider2 {

    public final Provider2<ExecutorService2> eventsProvider;
    public final Provider2<SessionTracker> sessionProvider;

    public EventsProviderFactory(Provider2<Executor> executorProvider, Provider2<ExecutorService2> eventsProvider, Provider2<SessionTracker> sessionProvider, Provider2<EmptyResult> notifier) {
        this.eventsProvider = eventsProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object provide() {
        TaskExecutor executor = TaskExecutors.defaultDispatcher;
        // Fails fast if the static default dispatcher has not been set.
        ThreadUtils.checkNotNull(executor);
        ExecutorService2 eventsProvider =
                this.eventsProvider.provide();
        SessionTracker sessionProvider =
                ((WrappedProvider) this.sessionProvider).provide();
        EmptyResult notifier = new EmptyResult();
        return new LegacyMonitor(executor, eventsProvider, sessionProvider, notifier);
    }
}
