/*
 * Immutable holder that groups two task executors, a RemoteAdClient and a ResponseQueue supplier
 * so they travel as one argument, as ManagerFactory passes them to RetryingFetcher.
 */
package app.ads;

public final class ClientComponents {
    public final RemoteAdClient clock;
    public final TaskExecutor executor;
    public final TaskExecutor backgroundExecutor;
    public final Supplier2<ResponseQueue> provider;

    public ClientComponents(TaskExecutor executor, TaskExecutor backgroundExecutor, RemoteAdClient clock, Supplier2<ResponseQueue> mainQ) {
        this.executor = executor;
        this.backgroundExecutor = backgroundExecutor;
        this.clock = clock;
        this.provider = mainQ;
    }
}
