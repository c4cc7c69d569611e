package app.ads;

/**
 * The session value {@link ConfigProvider3} supplies: the task executor, the holder of the app
 * context, and the lazy provider of the response queue.
 */
public final class AdSession {
    public final TaskExecutor executor;
    public final ContextHolder contextHolder;
    public final Supplier2<ResponseQueue> responseQueue;

    public AdSession(TaskExecutor executor, ContextHolder contextHolder, Supplier2<ResponseQueue> responseQueue) {
        this.executor = executor;
        this.contextHolder = contextHolder;
        this.responseQueue = responseQueue;
    }
}
