/*
 * Gathers signals for a response event by chaining the signal providers named in a comma-separated
 * flag. Each provider is tried only when the step before it failed with ErrorCodeException4. The
 * steps run as asynchronous catch handlers on the executor, and ChainResultCallback is told of the
 * final result.
 */
package app.ads;

import java.util.Map;

import app.util.ThreadUtils;

/** Collects signals from the configured providers, falling back to the next provider on failure. */
public final class ProviderChain implements SignalSource {

    public final Map<String, Provider2<SignalSource>> providers;
    public final TaskExecutor executor;
    public final ListenerRegistry2 logger;

    public ProviderChain(
            Map<String, Provider2<SignalSource>> signalsProviderFactories, TaskExecutor executor, ListenerRegistry2 logger) {
        super();
        this.providers = signalsProviderFactories;
        this.executor = executor;
        this.logger = logger;
    }


    @Override
    public final Deferred<LoadPair> collect(ResponseEvent responseEvent) {
        logger.notifyListeners(new ResponseEventNotifier(responseEvent));
        // Starting from a failure makes the first matching provider run. With no matching ID, the
        // caller gets this failure.
        Deferred<LoadPair> result = ThreadUtils.immediateFailedFuture(
                new ErrorCodeException4(3));
        String providersUsed =
                ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.SIGNAL_PROVIDER_IDS);
        for (String providerId : providersUsed.split(",")) {
            // IDs are trimmed and unknown ones are skipped: for "a, x, b" with x unregistered, a
            // is tried first, then b if a fails.
            Provider2<SignalSource> provider = this.providers.get(providerId.trim());
            if (provider != null) {
                result = ThreadUtils.catchingAsync(
                        result, ErrorCodeException4.class, new ProviderFallback(provider, responseEvent), this.executor);
            }
        }

        result.addListener(
                new ListenableCallbackRunner<>(result, new ChainResultCallback(this)), TaskExecutors.directDispatcher);

        return result;
    }

}
