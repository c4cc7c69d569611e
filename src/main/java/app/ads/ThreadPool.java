/*
 * A scheduled executor with a core pool of three threads, created by the given factory.
 */
package app.ads;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class ThreadPool extends ScheduledThreadPoolExecutor {
    public ThreadPool(ThreadFactory factory) {
        super(3, factory);
    }
}
