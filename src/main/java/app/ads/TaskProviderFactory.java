package app.ads;

import java.util.concurrent.Executor;

public final class TaskProviderFactory implements Provider2 {
    public final ListenerSetFactory module;
    public final Provider2<Executor> executor;

    public TaskProviderFactory(ListenerSetFactory module, Provider2<Executor> executor) {
        this.module = module;
        this.executor = executor;
    }

    /**
     * Each provide() asks the executor provider again and wraps a new ConfigAdapter around the
     * module's adWebView. Results are not shared between calls.
     */
    @Override
    public final Object provide() {
        ListenerSetFactory module = this.module;
        Executor service = this.executor.provide();
        AdWebView source = module.configSource;
        return new FutureAdapter<>(new ConfigAdapter(source), service);
    }
}
