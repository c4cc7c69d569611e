/*
 * Builds a new CompositeHolder on each provide call from the current values of four providers. The
 * constructor assigns by position, not by parameter name: the first argument becomes the poll-task
 * provider, the second the executor provider, the third the signal-adapter provider and the fourth
 * the client-info provider.
 */
package app.ads;

public final class CompositeFactory implements Provider2 {
    public final Provider2<RtbSignalAdapter> signalAdapterProvider;
    public final Provider2<ClientInfo> clientInfoProvider;
    public final Provider2<TaskExecutor> executorProvider;
    public final Provider2<ScheduledPollTask> pollTaskProvider;

    public CompositeFactory(Provider2<ScheduledPollTask> userIdProvider, Provider2<TaskExecutor> encryptionManagerProvider,
                            Provider2<RtbSignalAdapter> asyncExecutorProvider, Provider2<ClientInfo> schedulerProvider) {
        this.pollTaskProvider = userIdProvider;
        this.executorProvider = encryptionManagerProvider;
        this.signalAdapterProvider = asyncExecutorProvider;
        this.clientInfoProvider = schedulerProvider;
    }

    @Override
    public final Object provide() {
        ScheduledPollTask pollTask = this.pollTaskProvider.provide();
        TaskExecutor executor = this.executorProvider.provide();
        RtbSignalAdapter signalAdapter = this.signalAdapterProvider.provide();
        ClientInfo clientInfo = this.clientInfoProvider.provide();
        // The providers are queried in field order (poll task, executor, signal adapter, client
        // info), but the holder receives client info before the signal adapter.
        return new CompositeHolder<>(pollTask, executor, clientInfo, signalAdapter);
    }
}
