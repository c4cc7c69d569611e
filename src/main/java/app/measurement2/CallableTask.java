/*
 * Reads user attributes on a worker. The call initializes the host's measurement context first, so
 * its database is set before it is checked and queried with the three stored strings.
 */
package app.measurement2;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
  public final ServiceHost host;
  public final String packageName;
  public final String action;
  public final String data;

  @Override
  public final Object call() {
    host.context.ensureInitialized();
    DatabaseHelper localHelper = host.context.database;
    MeasurementContext.checkComponent(localHelper);
    return localHelper.getUserAttributes(packageName, action, data);
  }

  public CallableTask(ServiceHost host, String pkg, String sql, String data) {
    this.host = host;
    packageName = pkg;
    action = sql;
    this.data = data;
  }
}
