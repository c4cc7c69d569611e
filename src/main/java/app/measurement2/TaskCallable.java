/*
 * Callable that loads the conditional properties for a package, event name and tag from the
 * owner's database and returns them as the call result.
 */
package app.measurement2;

import java.util.concurrent.Callable;

public final class TaskCallable
    implements Callable
{
    public final ServiceHost owner;
    public final String packageName;
    public final String eventName;
    public final String tag;

    public TaskCallable(ServiceHost servicehost, String s, String s1, String s2)
    {
        owner = servicehost;
        packageName = s;
        eventName = s1;
        tag = s2;
    }

    @Override
    public final Object call()
    {
        // Initialization must finish before the database field is read; checkComponent then checks
        // that field before the query runs.
        owner.context.ensureInitialized();
        DatabaseHelper databasehelper = owner.context.database;
        MeasurementContext.checkComponent(databasehelper);
        return databasehelper.getConditionalProperties(packageName, eventName, tag);
    }
}
