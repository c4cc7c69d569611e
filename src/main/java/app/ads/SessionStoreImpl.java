package app.ads;

/**
 * What SessionStoreFactory builds on every provide(): the default task executor with the session
 * store, listener owner and session holder of its providers. No caller in the tree reads a member
 * of it.
 */
public final class SessionStoreImpl {
    public final TaskExecutor executor;
    public final SessionStore store;
    public final ListenerOwner listenerOwner;
    public final SessionHolder5 holder;

    public SessionStoreImpl(TaskExecutor executor, SessionStore store, ListenerOwner listenerOwner, SessionHolder5 holder) {
        this.executor = executor;
        this.store = store;
        this.listenerOwner = listenerOwner;
        this.holder = holder;
    }
}
