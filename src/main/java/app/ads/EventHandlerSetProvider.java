package app.ads;

import ads.common.ThreadUtils;
import java.util.Set;

public final class EventHandlerSetProvider implements Supplier {
    public final ListenerSetFactory module;
    public final Provider2<ScheduledTimeoutTask> dependencyProvider;

    public EventHandlerSetProvider(ListenerSetFactory module, Provider2<ScheduledTimeoutTask> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        Set<FutureAdapter<LifecycleCallbacks3>> value = module.createListeners(
                dependencyProvider.provide());
        ThreadUtils.checkNotNull(value);
        return value;
    }


}
