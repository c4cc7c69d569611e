package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Moved from ServiceFactory.2.java (another class than the one of the same name there; no file names it).
 * Builds a new AdService on every provide call, resolving all four providers each time.
 */
public final class ServiceFactory4 implements Provider2 {

    public final Provider2<Context> context;
    public final Provider2<Executor> executor;
    public final Provider2<StateGate> gate;
    public final Provider2<AdScheduler> scheduler;

    /**
     * The parameter order differs from the field order: the scheduler comes third and the gate
     * fourth.
     */
    public ServiceFactory4(Provider2<Context> contextProvider, Provider2<Executor> executorProvider, Provider2<AdScheduler> schedulerProvider, Provider2<StateGate> gateProvider) {
        this.context = contextProvider;
        this.executor = executorProvider;
        this.scheduler = schedulerProvider;
        this.gate = gateProvider;
    }

    @Override
    public final Object provide() {
        Context context = this.context.provide();
        Executor executor = this.executor.provide();
        AdScheduler scheduler = this.scheduler.provide();
        StateGate gate = this.gate.provide();
        return new AdService(context, executor, scheduler, gate);
    }
}
