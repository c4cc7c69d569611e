package app.ads;

import ads.common.ThreadUtils;
import android.content.Context;

public final class AppContextProvider implements Supplier {
    public final Provider2<Context> contextProvider;

    public AppContextProvider(Provider2<TaskExecutor> executorProvider,
                              Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        TaskExecutor executor = TaskExecutors2.defaultDispatcher;
        ThreadUtils.checkNotNull(executor);
        return new AppContext(executor, ((ContextSupplier) contextProvider).getContext());
    }
}
