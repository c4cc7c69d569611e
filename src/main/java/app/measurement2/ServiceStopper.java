/*
 * Clears the client's service reference, then flushes its pending tasks, in that order.
 */
package app.measurement2;

public final class ServiceStopper implements Runnable {
   public final ServiceConnectionListener owner;

   public ServiceStopper(ServiceConnectionListener listener) {
      this.owner = listener;
   }

   public final void run() {
      MeasurementServiceClient client = this.owner.client;
      client.service = null;
      client.flushPendingTasks();
   }
}
