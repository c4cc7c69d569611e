/*
 * Provider that asks the ListenerSetFactory module for a set of lifecycle listener adapters. The
 * set is built from the ScheduledTimeoutTask that dependencyProvider supplies, checked with
 * ThreadUtils.checkNotNull and then returned.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.Set;

public final class EventHandlerSetProvider implements Provider2 {
    public final ListenerSetFactory module;
    public final Provider2<ScheduledTimeoutTask> dependencyProvider;

    public EventHandlerSetProvider(ListenerSetFactory module, Provider2<ScheduledTimeoutTask> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object provide() {
        // dependencyProvider.provide is called again on every provide call.
        Set<FutureAdapter<LifecycleCallbacks3>> value = module.createLifecycleListeners(
                dependencyProvider.provide());
        ThreadUtils.checkNotNull(value);
        return value;
    }


}
