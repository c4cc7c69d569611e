/*
 * Builds an AsyncLoaderProvider on request from a context, a string and the shared default
 * dispatcher.
 */
package app.ads;

import android.content.Context;

import app.util.ThreadUtils;

public final class ContextStringProvider implements Provider2 {
    public final Provider2<Context> contextProvider;
    public final Provider2<String> stringProvider;

    public ContextStringProvider(Provider2<Object> provider2, Provider2<Context> provider22, Provider2<String> provider23, Provider2<TaskExecutor> provider24) {
        this.contextProvider = provider22;
        this.stringProvider = provider23;
    }

    @Override
    public final Object provide() {
        // Both values are pulled from their providers on every call, so each call returns a new
        // AsyncLoaderProvider built from whatever those providers give at that moment.
        Context context = this.contextProvider.provide();
        String value = this.stringProvider.provide();
        // The executor is always the static defaultDispatcher and goes through checkNotNull before
        // it is used.
        TaskExecutor executor = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(executor);
        return new AsyncLoaderProvider(context, value, executor);
    }
}
