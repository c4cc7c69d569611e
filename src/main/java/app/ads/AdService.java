package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * What ServiceFactory4 builds, from the context, executor, scheduler and state gate. No caller in
 * the tree reads a member of it, so it only keeps what it is built with (its own job is not told
 * by the tree).
 */
public final class AdService {
    public final Context context;
    public final Executor executor;
    public final AdScheduler scheduler;
    public final StateGate gate;

    public AdService(Context context, Executor executor, AdScheduler scheduler, StateGate gate) {
        this.context = context;
        this.executor = executor;
        this.scheduler = scheduler;
        this.gate = gate;
    }
}
