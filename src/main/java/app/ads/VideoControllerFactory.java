package app.ads;

import java.util.concurrent.Executor;

import app.util.ThreadUtils;

public final class VideoControllerFactory implements Supplier {
    public final Provider2<VideoControllerImpl> videoControllerProvider;

    public VideoControllerFactory(Provider2<VideoControllerImpl> videoControllerProvider, Provider2<Executor> executorProvider) {
        this.videoControllerProvider = videoControllerProvider;
    }

    @Override
    public Object get() {
        VideoControllerImpl sampleVideoControllerImpl = videoControllerProvider.provide();
        TaskExecutor executorVar = TaskExecutors.defaultDispatcher;
        ThreadUtils.verifyExecutor(executorVar);
        return new FutureAdapter<>(sampleVideoControllerImpl, executorVar);
    }

}
