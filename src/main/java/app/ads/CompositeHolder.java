package app.ads;

/**
 * What {@link CompositeFactory} builds on each get: the poll task, the executor, the client info
 * and the signal adapter, kept as given. Its one maker leaves the type argument to inference, and
 * nothing in the tree tells it more.
 */
public final class CompositeHolder<T> {
    public final ScheduledPollTask pollTask;
    public final TaskExecutor executor;
    public final ClientInfo clientInfo;
    public final RtbSignalAdapter signalAdapter;

    public CompositeHolder(ScheduledPollTask pollTask, TaskExecutor executor, ClientInfo clientInfo, RtbSignalAdapter signalAdapter) {
        this.pollTask = pollTask;
        this.executor = executor;
        this.clientInfo = clientInfo;
        this.signalAdapter = signalAdapter;
    }
}
