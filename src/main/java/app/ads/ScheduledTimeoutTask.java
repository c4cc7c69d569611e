/*
 * Races an ad's start against a timeout and records the first outcome in resultFuture. When the
 * enabled flag is on and the connection state is 2, onBegin either releases the signals observer
 * at once for a zero timeout, or registers a TimeoutCallback on the future and schedules a
 * TimeoutRunnable after timeoutMillis. onStart completes the future with true and onFailure with
 * an exception; each cancels any pending timeout. Both lock this object and do nothing once the
 * future is done. onDestroy releases the observer when the state is 0 or 1.
 */
package app.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTimeoutTask implements LifecycleCallbacks3, TaskCallback, LifecycleCallbacks, LifecycleListener2 {
    public final SignalsObserver connectionCallback;
    public final CacheProvider connectionState;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    /**
     * Assigned only by onBegin and null when no timeout was scheduled, which is why both
     * completion paths check it before cancelling.
     */
    public ScheduledFuture<?> timeoutFuture;
    public final TrustedFuture<Boolean> resultFuture = new TrustedFuture<>();

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onEvent(RemoteInfoInterface request, String s, String s2) {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onEnd() {
    }

    @Override
    public final void onFailure(RequestHolder2 request) {
        synchronized (this) {
            // Checking isDone under the lock makes the first outcome win: a start after a failure,
            // or a failure after a start, changes nothing.
            if (!this.resultFuture.isDone()) {
                ScheduledFuture<?> scheduledFuture = this.timeoutFuture;
                if (scheduledFuture != null) {
                    // cancel(true) stops the scheduled timeout so it cannot fire after an outcome
                    // is recorded.
                    scheduledFuture.cancel(true);
                }
                this.resultFuture.setException(new Exception());
            }
        }
    }

    @Override
    public final void onReset() {
    }

    public ScheduledTimeoutTask(SignalsObserver signalsObserver, CacheProvider cacheProvider, ScheduledExecutorService scheduledExecutorService, Executor executor) {
        this.connectionCallback = signalsObserver;
        this.connectionState = cacheProvider;
        this.scheduler = scheduledExecutorService;
        this.executor = executor;
    }

    @Override
    public final void onBegin() {
        if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.enabledFlag).booleanValue()) {
            CacheProvider cacheProvider = this.connectionState;
            if (cacheProvider.state == 2) {
                // A zero timeout skips scheduling and releases at once; with timeoutMillis 500,
                // TimeoutRunnable instead fires 500 ms later unless onStart or onFailure cancels
                // it first.
                if (cacheProvider.timeoutMillis == 0) {
                    this.connectionCallback.release();
                } else {
                    this.resultFuture.addListener(new ListenableCallbackRunner<>(this.resultFuture, new TimeoutCallback(this)), this.executor);
                    this.timeoutFuture = this.scheduler.schedule(new TimeoutRunnable(this), this.connectionState.timeoutMillis, TimeUnit.MILLISECONDS);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        int state = this.connectionState.state;
        if (state == 0 || state == 1) {
            this.connectionCallback.release();
        }
    }

    @Override
    public final synchronized void onStart() {
        if (!this.resultFuture.isDone()) {
            ScheduledFuture<?> scheduledFuture = this.timeoutFuture;
            if (scheduledFuture != null) {
                scheduledFuture.cancel(true);
            }
            this.resultFuture.set(Boolean.TRUE);
        }
    }
}
