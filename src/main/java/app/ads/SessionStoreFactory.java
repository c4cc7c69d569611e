/*
 * Provider that builds a new SessionStoreImpl on each call from the shared default task dispatcher
 * and the current values of the session, listener-owner and config providers.
 */
package app.ads;

import app.util.ThreadUtils;

public final class SessionStoreFactory implements Provider2 {
    public final Provider2<SessionStore> sessionProvider;
    public final Provider2<ListenerOwner> storeProvider;
    public final Provider2<SessionHolder5> configProvider;

    public SessionStoreFactory(Provider2<TaskExecutor> taskExecutorProvider, Provider2<SessionStore> sessionProvider, Provider2<ListenerOwner> storeProvider, Provider2<SessionHolder5> configProvider) {
        this.sessionProvider = sessionProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object provide() {
        // The executor is the static default dispatcher, passed to checkNotNull before any
        // provider is asked for a value.
        TaskExecutor executorVar = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(executorVar);
        SessionStore sessionStoreDatabase = this.sessionProvider.provide();
        ListenerOwner sessionStore = this.storeProvider.provide();
        SessionHolder5 sessionReceiver = this.configProvider.provide();
        return new SessionStoreImpl(executorVar, sessionStoreDatabase, sessionStore, sessionReceiver);
    }
}
