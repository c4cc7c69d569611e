package app.ads;

import java.util.Collections;
import java.util.Set;

public class ListenerSetFactory {
    public final ContextInitializer signalSource;
    public final AdWebView configSource;

    public ListenerSetFactory(ContextInitializer signalSource, AdWebView configSource) {
        this.signalSource = signalSource;
        this.configSource = configSource;
    }

    /**
     * Each set holds exactly one entry: the given profile paired with the direct dispatcher.
     * Collections.singleton is immutable, so callers cannot add listeners.
     */
    public Set<FutureAdapter<LifecycleCallbacks3>> createLifecycleListeners(ScheduledTimeoutTask profile) {
        TaskExecutor directDispatcher = TaskExecutors.directDispatcher;
        return Collections.singleton(new FutureAdapter<>(profile, directDispatcher));
    }

    public Set<FutureAdapter<TaskCallback>> createTaskCallbackListeners(ScheduledTimeoutTask profile) {
        TaskExecutor directDispatcher = TaskExecutors.directDispatcher;
        return Collections.singleton(new FutureAdapter<>(profile, directDispatcher));
    }
}
