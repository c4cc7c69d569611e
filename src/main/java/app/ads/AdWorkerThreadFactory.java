package app.ads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the worker threads of AnalyticsBridge's executor, numbered in the order they are made.
 */
public final class AdWorkerThreadFactory implements ThreadFactory {
    public final AnalyticsBridge bridge;
    public final AtomicInteger count = new AtomicInteger(1);

    public AdWorkerThreadFactory(AnalyticsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "AnalyticsBridge worker #" + count.getAndIncrement());
    }
}
