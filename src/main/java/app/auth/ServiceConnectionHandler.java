/*
 * ServiceConnection for one bind attempt of a ServiceClient, identified by a generation number. On
 * connect it stores a broker for the binder under serviceBrokerLock and posts message 7. On
 * disconnect it clears the broker and posts message 6. Both messages carry the generation.
 */
package app.auth;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class ServiceConnectionHandler implements ServiceConnection {
   public final ServiceClient client;
   public final int generation;

   public ServiceConnectionHandler(ServiceClient client, int generation) {
      this.client = client;
      this.generation = generation;
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      ServiceClient client = this.client;
      if (binder == null) {
         // A connection that delivers no binder stores no broker; it is reported through
         // scheduleStateUpdate with code 16.
         ServiceClient.scheduleStateUpdate(client, 16);
      } else {
         synchronized (client.serviceBrokerLock) {
            ServiceClient current = this.client;
            GmsServiceBroker broker;
            IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // If the binder lives in this process and already implements GmsServiceBroker, it is
            // used directly. Otherwise calls go through a ServiceBrokerProxy.
            if (local != null && local instanceof GmsServiceBroker) {
               broker = (GmsServiceBroker) local;
            } else {
               broker = new ServiceBrokerProxy(binder);
            }

            current.serviceBroker = broker;
         }

         ServiceClient target = this.client;
         int generation = this.generation;
         // The broker is stored before the message is posted, so whatever handles message 7 can
         // already read it.
         target.handler.sendMessage(target.handler.obtainMessage(7, generation, -1, new TimeoutNotifier(target, 0)));
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      synchronized (this.client.serviceBrokerLock) {
         this.client.serviceBroker = null;
      }

      Handler handler = this.client.handler;
      int generation = this.generation;
      handler.sendMessage(handler.obtainMessage(6, generation, 1));
   }
}
