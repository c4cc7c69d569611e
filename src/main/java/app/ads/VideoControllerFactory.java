/*
 * Provider that wraps a freshly provided VideoControllerImpl in a FutureAdapter running on the
 * shared default task dispatcher, building one new adapter per provide call.
 */
package app.ads;

import java.util.concurrent.Executor;

import app.util.ThreadUtils;

public final class VideoControllerFactory implements Provider2 {
    public final Provider2<VideoControllerImpl> videoControllerProvider;

    public VideoControllerFactory(Provider2<VideoControllerImpl> videoControllerProvider, Provider2<Executor> executorProvider) {
        this.videoControllerProvider = videoControllerProvider;
    }

    @Override
    public Object provide() {
        VideoControllerImpl sampleVideoControllerImpl = videoControllerProvider.provide();
        // The dispatcher is passed to checkNotNull only after the controller has been provided.
        TaskExecutor executorVar = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(executorVar);
        return new FutureAdapter<>(sampleVideoControllerImpl, executorVar);
    }

}
