package app.ads;

public final class ResultProviderWrapper implements AsyncLoader<VideoDecodersJsonWriter> {
    public final TaskExecutor taskExecutor;

    public ResultProviderWrapper(TaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }

    @Override
    public final Deferred<VideoDecodersJsonWriter> load() {
        return this.taskExecutor.submit(VideoDecodersCallable.INSTANCE);
    }
}
