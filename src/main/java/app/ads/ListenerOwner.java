package app.ads;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The initialization of the ads SDK and its mediation adapters: the status of each adapter (and
 * of the SDK itself when it times out), the future that completes when initialization ends, and
 * the reporting state whose pending events are sent once it has.
 */
public final class ListenerOwner {
    public final Executor executor;
    public final Context context;
    public final WeakReference<Context> contextReference;
    public final Executor backgroundExecutor;
    /** The remote ads API client (CacheManagerFactory hands it in). */
    public final Object apiClient;
    public final ScheduledExecutorService scheduler;
    public final ListenerState state;
    /** The same reporting state, as the adapters' callbacks record their status in it. */
    public final ListenerState statusTracker;
    public final AppSettings settings;
    public final DispatchingListener eventLogger;
    /** The same listeners, as the adapters' callbacks notify them. */
    public final DispatchingListener listenerRegistry;
    /** The status of each adapter by class name. */
    public final Map<String, InitializationStatus> errors = new HashMap<>();
    /** Completes when the initialization has ended. */
    public final FutureResult<Boolean> initFuture = new FutureResult<>();
    public final long startTime;
    public boolean initFinished;
    public boolean completed;

    public ListenerOwner(Executor executor, Context context, WeakReference<Context> contextReference,
            Executor backgroundExecutor, Object apiClient, ScheduledExecutorService scheduler,
            ListenerState state, AppSettings settings, DispatchingListener listeners) {
        this.executor = executor;
        this.context = context;
        this.contextReference = contextReference;
        this.backgroundExecutor = backgroundExecutor;
        this.apiClient = apiClient;
        this.scheduler = scheduler;
        this.state = state;
        this.statusTracker = state;
        this.settings = settings;
        this.eventLogger = listeners;
        this.listenerRegistry = listeners;
        this.startTime = System.currentTimeMillis();
    }

    /** Records the status of an adapter (or of the SDK itself) under its class name. */
    public static void recordStatus(ListenerOwner owner, String adapterName, boolean isReady,
            String description, int latencyMillis) {
        synchronized (owner) {
            owner.errors.put(adapterName, new InitializationStatus(adapterName, isReady, latencyMillis, description));
        }
    }

    /** The initialization has ended: the future completes and the reporting state sends its events on the executor. */
    public final void complete() {
        synchronized (this) {
            this.completed = true;
        }
        this.initFuture.set(Boolean.TRUE);
        this.executor.execute(new InitFinishedRunnable(this));
    }
}
