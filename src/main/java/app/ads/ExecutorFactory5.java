/*
 * Builds fixed-size thread pools whose idle threads exit, wrapped so that callers cannot
 * reconfigure them.
 */
package app.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorFactory5 {
  public final ExecutorService newThreadPool(int maxPoolSize, ThreadFactory threadFactory, int priority) {
    // Core and maximum size are equal and the queue is unbounded, so at most maxPoolSize threads
    // run and further tasks wait in the queue. allowCoreThreadTimeOut lets every thread end after
    // 60 s idle.
    ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(maxPoolSize, maxPoolSize, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
    threadPoolExecutor.allowCoreThreadTimeOut(true);
    return Executors.unconfigurableExecutorService(threadPoolExecutor);
  }
}
