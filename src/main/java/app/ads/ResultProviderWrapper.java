/*
 * Supplies VideoDecodersJsonWriter results asynchronously: each get submits the shared
 * VideoDecodersCallable to the executor and returns its Deferred.
 */
package app.ads;

public final class ResultProviderWrapper implements AsyncSupplier<VideoDecodersJsonWriter> {
    public final TaskExecutor taskExecutor;

    public ResultProviderWrapper(TaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }

    @Override
    public final Deferred<VideoDecodersJsonWriter> get() {
        return this.taskExecutor.submit(VideoDecodersCallable.INSTANCE);
    }
}
