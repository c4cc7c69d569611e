package app.measurement2;

import app.measurement.ClientHolder;
import app.measurement.ClientLogger;

public final class ClientProvider implements Supplier {
  public static final ClientProvider INSTANCE = new ClientProvider();

  @Override
  public Object get() {
    LazyFlag lazyFlag = ConfigKeys.flag;
    // Throws ClassCastException if the holder's supplier yields anything but a ClientLogger.
    ClientLogger clientLogger = (ClientLogger) ClientHolder.INSTANCE.supplier.get();
    return clientLogger.getClient();
  }
}
