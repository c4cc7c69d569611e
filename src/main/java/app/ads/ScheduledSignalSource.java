package app.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * What ExecutorProvider2 builds on each call (SignalsComponent's timed bundle loader): a new
 * clock, the scheduled executor and the context, kept as given. No caller in the tree reads a
 * member of it.
 */
public final class ScheduledSignalSource {
    public final ClockSource clock;
    public final ScheduledExecutorService executor;
    public final Context context;

    public ScheduledSignalSource(ClockSource clock, ScheduledExecutorService executor, Context context) {
        this.clock = clock;
        this.executor = executor;
        this.context = context;
    }
}
