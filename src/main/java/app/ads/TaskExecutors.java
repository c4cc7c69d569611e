/*
 * Creates the shared task dispatchers once, when the class is first initialized. Each pool is
 * wrapped in an ExecutorServiceWrapper and given named threads, and the pools differ in how they
 * size and queue work.
 */
package app.ads;

import java.util.concurrent.LinkedBlockingQueue;
import tasks.DirectExecutor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutors {

    public static final ScheduledExecutorService scheduleExecutor;
    public static final TaskExecutor directDispatcher;
    public static final TaskExecutor mainThreadDispatcher;
    public static final TaskExecutor activeViewDispatcher;
    public static final TaskExecutor defaultDispatcher;
    public static final TaskExecutor loaderDispatcher;

    static {
        // A SynchronousQueue hands each task straight to a thread, so a new thread is created
        // whenever none is idle. Two core threads stay alive, and extra ones end after 10 s idle.
        defaultDispatcher = new ExecutorServiceWrapper(new ThreadPoolExecutor(2, Integer.MAX_VALUE, 10, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(), new NamedThreadFactory2("Default")));

        // Five threads share an unbounded queue, so excess tasks wait; allowCoreThreadTimeOut lets
        // even these threads exit after 10 s idle.
        ThreadPoolExecutor loaderExecutor =
                new ThreadPoolExecutor(5, 5, 10, TimeUnit.SECONDS, // core and maximum thread count, keep-alive, unit
                        new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory2("Loader"));
        loaderExecutor.allowCoreThreadTimeOut(true);
        loaderDispatcher = new ExecutorServiceWrapper(loaderExecutor);

        // A single thread with an unbounded queue runs active-view tasks one at a time in
        // submission order.
        ThreadPoolExecutor activeViewExecutor = new ThreadPoolExecutor(1, 1, 10, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory2("Activeview"));
        activeViewExecutor.allowCoreThreadTimeOut(true);
        activeViewDispatcher = new ExecutorServiceWrapper(activeViewExecutor);

        scheduleExecutor = new ThreadPool(new NamedThreadFactory2("Schedule"));

        MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
        mainThreadDispatcher = new ExecutorServiceWrapper(mainThreadExecutor);
        // Runs each task at once on the submitting thread.
        directDispatcher = new ExecutorServiceWrapper(DirectExecutor.INSTANCE);

    }
}
