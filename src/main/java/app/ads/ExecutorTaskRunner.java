/*
 * Holds seven constructor values and exposes two of them through the ExecutorProvider4 getters:
 * the executor and the callback scheduler stored as policy. The other five stay reachable only as
 * public final fields. Nothing is checked or copied, so a null argument is returned as null.
 */
package app.ads;

import java.util.concurrent.Executor;

public final class ExecutorTaskRunner<U extends ComponentBuilder<A>, A extends ServiceComponents> implements ExecutorProvider4<U, A> {
    public final TaskProvider<U> taskProvider;
    public final RequestConfig configField;
    public final AdRequestParams scheduler;
    public final String tag;
    public final Executor executor;
    public final IntParcel clock;
    public final CallbackScheduler policy;

    public ExecutorTaskRunner(TaskProvider<U> taskProvider, RequestConfig configField, AdRequestParams scheduler, String tag, Executor executor, IntParcel clock, CallbackScheduler policy) {
        this.taskProvider = taskProvider;
        this.configField = configField;
        this.scheduler = scheduler;
        this.tag = tag;
        this.executor = executor;
        this.clock = clock;
        this.policy = policy;
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    public final CallbackScheduler getCallbackScheduler() {
        return this.policy;
    }
}
