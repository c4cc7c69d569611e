/*
 * Fetches a key's user attributes from the context database. It first ensures the host's context
 * is initialized, so the database field is populated.
 */
package app.measurement2;

import java.util.concurrent.Callable;

public final class DelayedFetch implements Callable {
   public final ServiceHost host;
   public final String key;

   public DelayedFetch(ServiceHost host, String key) {
      this.host = host;
      this.key = key;
   }

   public final Object call() {
      this.host.context.ensureInitialized();
      DatabaseHelper database = this.host.context.database;
      MeasurementContext.checkComponent(database);
      return database.getUserAttributes(this.key, null, null);
   }
}
