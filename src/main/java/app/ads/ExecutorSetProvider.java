package app.ads;

import java.util.Set;

/**
 * What ExecutorProvider3 builds on each call: the default dispatcher and the set of bundle
 * writer sources, kept as given. No caller in the tree reads a member of it.
 */
public final class ExecutorSetProvider<T> {
    public final TaskExecutor executor;
    public final Set<AsyncSupplier<? extends ValueCallback2<T>>> sources;

    public ExecutorSetProvider(TaskExecutor executor, Set<AsyncSupplier<? extends ValueCallback2<T>>> sources) {
        this.executor = executor;
        this.sources = sources;
    }
}
