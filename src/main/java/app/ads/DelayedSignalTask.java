/*
 * Runnable that starts an ad load through its owner's loader and reports the outcome to a
 * SignalResultCallback on the owner's executor.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;


public final class DelayedSignalTask implements Runnable {
    public final DelayedSignalLoader owner;
    public final LoadPair request;
    public final CacheProvider config;

    public DelayedSignalTask(DelayedSignalLoader owner, LoadPair request, CacheProvider config) {
        this.owner = owner;
        this.request = request;
        this.config = config;
    }

    @Override
    public final void run() {
        DelayedSignalLoader owner = this.owner;
        LoadPair request = this.request;
        CacheProvider config = this.config;
        Deferred completionFuture = owner.loader.loadAd(request, config);
        // config.timeout is read as seconds here and enforced on the owner's scheduler; for
        // example, a timeout of 5 bounds the load at five seconds.
        long delaySec = config.timeout;
        ScheduledExecutorService scheduledExecutorService = owner.scheduler;
        Deferred deferred = ThreadUtils.withTimeout(completionFuture, delaySec, TimeUnit.SECONDS, scheduledExecutorService);
        SignalResultCallback listener = new SignalResultCallback(owner);
        TaskExecutor executor = owner.executor;
        deferred.addListener(new ListenableCallbackRunner(deferred, listener), executor);
    }
}
