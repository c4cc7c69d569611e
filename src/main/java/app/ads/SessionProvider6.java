/*
 * Assembles a ContextServiceSource from the default task dispatcher plus a Context and a string
 * set, each fetched from its provider at call time.
 */
package app.ads;

import app.util.ThreadUtils;

import android.content.Context;

import java.util.Set;

/**
 * Builds a new ContextServiceSource on every provide call.
 */
public final class SessionProvider6 implements Provider2 {
    public final Provider2<Context> contextProvider;
    public final Provider2<Set<String>> setProvider;

    public SessionProvider6(Provider2<TaskExecutor> provider2, Provider2<Context> provider22, Provider2<Set<String>> provider23) {
        this.contextProvider = provider22;
        this.setProvider = provider23;
    }

    @Override // app.ads.Provider2
    public final Object provide() {
        // The executor is the static default dispatcher, checked for null before use; only the
        // context and the set come from the providers.
        TaskExecutor taskExecutor = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(taskExecutor);
        Context context = this.contextProvider.provide();
        Set<String> set = this.setProvider.provide();
        return new ContextServiceSource(taskExecutor, context, set);
    }
}
