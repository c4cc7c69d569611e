/*
 * Asynchronous supplier that, on each get, submits a new ObservedTask built from this object to
 * the stored executor and returns its deferred result.
 */
package app.ads;

public final class ObservedFutureCallable implements AsyncSupplier<JsonBundleWriter> {
    public final TaskHelper taskHelper;
    public final AdConfig2 config;
    public final String tag;
    public final TaskExecutor executor;

    public ObservedFutureCallable(TaskExecutor callback, TaskHelper handler, AdConfig2 config, String tag) {
        this.executor = callback;
        this.taskHelper = handler;
        this.config = config;
        this.tag = tag;
    }

    @Override
    public final Deferred<JsonBundleWriter> get() {
        return this.executor.submit(new ObservedTask(this));
    }
}
