/*
 * Gathers the collaborators for an AdFetcherImpl. settings and listener are set through the fluent
 * Builder methods, while reader and writer are public fields that must be assigned before build is
 * called.
 */
package app.ads;

import app.util.ThreadUtils;

public final class ProcessorBuilder implements Builder {
    public final AppModule context;
    public ModuleRegistry reader;
    public ResultWriter writer;
    public ProcessorSettings settings;
    public StringHolder listener;

    public ProcessorBuilder(AppModule context) {
        this.context = context;
    }

    @Override
    public final Builder settings(ProcessorSettings settings) {
        this.settings = settings;
        return this;
    }

    @Override
    public final AbstractAdFetcher build() {
        // Only reader and writer are checked with ThreadUtils.requireInstance; settings and
        // listener are passed on even if never set.
        ThreadUtils.requireInstance(reader, ModuleRegistry.class);
        ThreadUtils.requireInstance(writer, ResultWriter.class);
        // Each call to build creates new time, scheduler, executor, listener-util and cache
        // objects. Separate fetchers therefore share only context, reader, writer, settings and
        // listener.
        return new AdFetcherImpl(
                context, new TimeSource(), new TaskScheduler(), new TaskExecutor(), new ListenerUtil(), reader, writer, new RequestCache(), null, settings, listener);
    }

    @Override
    public final Builder listener(StringHolder listener) {
        this.listener = listener;
        return this;
    }
}
