/*
 * Makes threads with the JDK default factory and gives every one the same fixed name.
 */
package app.measurement;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {

        Thread thread = defaultFactory.newThread(runnable);
        // Every thread gets this one name, so names cannot tell them apart. Daemon status and
        // priority are whatever the default factory sets.
        thread.setName("ScionFrontendApi");

        return thread;
    }
}
