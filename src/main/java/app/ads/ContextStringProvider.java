package app.ads;

import android.content.Context;

import app.common.ThreadUtils;

public final class ContextStringProvider implements Supplier {
    public final Provider2<Context> contextProvider;
    public final Provider2<String> stringProvider;

    public ContextStringProvider(Provider2<Object> provider2, Provider2<Context> provider22, Provider2<String> provider23, Provider2<TaskExecutor> provider24) {
        this.contextProvider = provider22;
        this.stringProvider = provider23;
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider3) this.contextProvider).getContext();
        String value = ((StringProvider) this.stringProvider).getValue();
        TaskExecutor executor = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(executor);
        return new AsyncLoaderProvider(context, value, executor);
    }
}
