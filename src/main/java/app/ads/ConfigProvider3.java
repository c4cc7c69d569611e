/*
 * Builds a new AdSession on each provide call. It combines the default task executor, a fresh
 * ContextHolder around the Android Context reached through the context supplier, and the
 * response-queue provider wrapped by ScopedProvider.asFactory.
 */
package app.ads;

import android.content.Context;

import app.util.ThreadUtils;

public final class ConfigProvider3 implements Provider2<AdSession> {
    public final Provider2<ContextHolder> contextSupplier;
    public final Provider2<ResponseQueue> responseQueue;

    public ConfigProvider3(
            Provider2<TaskExecutor> provider,
            Provider2<ContextHolder> provider2,
            Provider2<ResponseQueue> provider3) {
        contextSupplier = provider2;
        responseQueue = provider3;
    }

    @Override
    public final AdSession provide() {
        TaskExecutor TaskExecutor = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(TaskExecutor);

        // contextSupplier must be a ContextSupplier2 whose context field is a ContextProvider3,
        // otherwise this line throws ClassCastException.
        Context context = ((ContextProvider3) ((ContextSupplier2) contextSupplier).context).getContext();
        ContextHolder context2 = new ContextHolder(context);

        Supplier2<ResponseQueue> factory = ScopedProvider.asFactory(responseQueue);
        return new AdSession(TaskExecutor, context2, factory);
    }
}
