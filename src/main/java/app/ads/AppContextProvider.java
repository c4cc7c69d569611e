/*
 * Provider that builds a new AppContext on each call from the default TaskExecutors dispatcher and
 * the Context that contextProvider supplies.
 */
package app.ads;

import app.util.ThreadUtils;
import android.content.Context;

public final class AppContextProvider implements Provider2 {
    public final Provider2<Context> contextProvider;

    public AppContextProvider(Provider2<TaskExecutor> executorProvider,
                              Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object provide() {
        // The static dispatcher is read on each call and passed through ThreadUtils.checkNotNull
        // before it is used.
        TaskExecutor executor = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(executor);
        return new AppContext(executor, contextProvider.provide());
    }
}
