/*
 * Singleton supplier with no state of its own: each get fetches the current Flags from
 * FlagsProvider.INSTANCE and returns its getClient result.
 */
package app.measurement2;

import app.measurement.FlagsProvider;

public final class ClientProvider implements Supplier {
  public static final ClientProvider INSTANCE = new ClientProvider();

  @Override
  public Object get() {
    LazyFlag lazyFlag = ConfigKeys.SUPPLIER_KEY;
    FlagsProvider.Flags clientLogger = FlagsProvider.INSTANCE.get();
    return clientLogger.getClient();
  }
}
