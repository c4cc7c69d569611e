/*
 * Reports the measurement service component as disconnected to the client. It builds the
 * ComponentName from the app context and passes it to the static onServiceDisconnected.
 */
package app.measurement2;

import android.content.ComponentName;
import android.content.Context;

public final class ServiceStarter implements Runnable {
   public final ServiceConnectionListener owner;

   public ServiceStarter(ServiceConnectionListener listener) {
      this.owner = listener;
   }

   public final void run() {
      MeasurementServiceClient client = this.owner.client;
      Context context = client.app.context;
      MeasurementServiceClient.onServiceDisconnected(client, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
   }
}
