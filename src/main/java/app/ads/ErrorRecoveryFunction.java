/*
 * Recovery step for a failed ad load. Whatever the throwable, apply starts a fresh load through
 * the adapter loader, bounds it by config.timeout in milliseconds on the owner's scheduler, and
 * returns that timed future. When the config has a recovery key, a RecoveryResultCallback on the
 * main thread dispatcher receives the outcome together with the start time taken from the
 * reporter's clock.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.concurrent.TimeUnit;


public final class ErrorRecoveryFunction implements Filter {
    public final RecoveryAdLoader owner;
    public final LoadPair request;
    public final CacheProvider config;
    public final AdapterLoader adLoader;

    public ErrorRecoveryFunction(RecoveryAdLoader recoveryAdLoader, LoadPair request, CacheProvider config, AdapterLoader adapterLoader) {
        this.owner = recoveryAdLoader;
        this.request = request;
        this.config = config;
        this.adLoader = adapterLoader;
    }

    @Override
    public final Deferred apply(Object obj) {
        RecoveryAdLoader recoveryAdLoader = this.owner;
        LoadPair request = this.request;
        CacheProvider config = this.config;
        AdapterLoader adapterLoader = this.adLoader;
        Throwable th = (Throwable) obj;
        RecoveryReporter reporter = recoveryAdLoader.reporter;
        // The load starts here, before the reporter is checked, so a null reporter throws after
        // the load is already under way.
        Deferred deferred = ThreadUtils.withTimeout(adapterLoader.loadAd(request, config), config.timeout, TimeUnit.MILLISECONDS, recoveryAdLoader.scheduler);
        ProductStatus productStatus = recoveryAdLoader.productStatus;
        if (reporter == null) {
            throw null;
        }
        ResponseMeta responseMeta = request.responseHolder.meta;
        long startTime = reporter.clock.currentTimeMillis();
        String recoveryKey = config.recoveryKey;
        // Without a recovery key nothing here observes the result, but the caller still gets the
        // future.
        if (recoveryKey != null) {
            RecoveryResultCallback callback = new RecoveryResultCallback(reporter, startTime, recoveryKey, config, responseMeta, productStatus, request);
            TaskExecutor executor = TaskExecutors.mainThreadDispatcher;
            deferred.addListener(new ListenableCallbackRunner<>(deferred, callback), executor);
        }
        return deferred;
    }
}
