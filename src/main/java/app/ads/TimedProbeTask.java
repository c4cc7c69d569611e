/*
 * Subclasses implement performProbe using the method field, which executeTimed fills in from
 * host.findMethod(className, methodName) before each probe. call() runs executeTimed and always
 * returns null. The measured time covers both the lookup and the probe, and a report is made only
 * after a probe that returns normally.
 */
package app.ads;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/**
 * Resolves a method by reflection, runs a probe with it and reports the elapsed time.
 */
public abstract class TimedProbeTask implements Callable
{
    public final String methodName, className;
    public final int eventId, category;
    public final SettingsBuilder5 listener;
    public final ServiceContext host;

    public abstract void performProbe() throws IllegalAccessException, InvocationTargetException;

    /**
     * Stays null until executeTimed first runs, and is looked up again on every run.
     */
    public Method method;

    @Override
    public Object call() {
        executeTimed();
        return null;
    }

    public Void executeTimed()
    {
        long startTime;

        // Only IllegalAccessException and InvocationTargetException are caught and dropped, and
        // either one skips the report. Runtime exceptions from the lookup or the probe propagate
        // out of call().
        try {
            startTime       = System.nanoTime();
            method          = host.findMethod(className, methodName);
            // A failed lookup ends the run quietly, with no probe and no event.
            if (method == null) return null;
            performProbe();

            final ClearcutReporter reporter = host.reporter;
            // An eventId of Integer.MIN_VALUE turns reporting off. The elapsed nanoseconds are
            // divided by 1000 to give microseconds; for example, 2,500,000 ns is logged as 2500.
            if ((reporter != null) && (eventId != Integer.MIN_VALUE))
                reporter.logEvent(category,
                                  eventId, (System.nanoTime() - startTime) / 1000, null, null);
        } catch (IllegalAccessException | InvocationTargetException e)
        {}

        return null;
    }


    public TimedProbeTask(ServiceContext host,
                          String className,
                          String methodName,
                          SettingsBuilder5 listener,
                          int eventId,
                          int category)
    {
        getClass().getSimpleName();

        this.host = host;
        this.className  = className;
        this.methodName = methodName;
        this.listener   = listener;
        this.eventId    = eventId;
        this.category   = category;
    }
}
