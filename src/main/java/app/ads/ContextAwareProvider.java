package app.ads;

import android.content.Context;

import checks.Checks;

public final class ContextAwareProvider implements Supplier {
    public final Provider2<Context> contextProvider;

    @Override
    public final Object get() {
        Context context = ((ContextProvider3)this.contextProvider).getContext();
        TaskExecutor dispatcher = TaskExecutors.defaultDispatcher;
        Checks.checkNotNull(dispatcher);
        return new AdListener2(context, dispatcher);
    }

    public ContextAwareProvider(Provider2<Context> context, Provider2<TaskExecutor> dispatcher) {
        this.contextProvider = context;
    }
}
