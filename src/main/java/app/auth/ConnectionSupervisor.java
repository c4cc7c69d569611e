/*
 * Shares one service binding per ConnectionKey among many ServiceConnection clients. bindService
 * and unbindService update connectionMap under a lock on that map. Queued messages run in
 * SupervisorCallback on the given Looper and take the same lock. Message 0 carries a key to
 * release, and message 1 carries a key whose bind callback is late.
 */
package app.auth;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import stats.ConnectionScheduler;
import app.ads.ParcelUtils;

public final class ConnectionSupervisor extends ConnectionSupervisorBase {
   public final Context appContext;
   @GuardedBy("connectionStatus")
   public final HashMap<ConnectionKey, ConnectionStatus> connectionMap;
   /**
    * 300000 ms, that is, five minutes between the last unbind and the release.
    */
   public final long crashClientDisconnectDelay;
   public volatile Handler handler;
   public final SupervisorCallback handlerCallback;
   public final ConnectionScheduler scheduler;
   public final long successfulBindTimeoutDelay;

   public ConnectionSupervisor(Context context, Looper looper) {
      SupervisorCallback callback = new SupervisorCallback(this);
      this.connectionMap = new HashMap<>();
      this.handlerCallback = callback;
      // The application context is kept rather than the caller's, so the supervisor does not hold
      // on to a short-lived context such as an Activity.
      this.appContext = context.getApplicationContext();
      Handler serviceHandler = new Handler(looper, callback);
      this.handler = serviceHandler;
      this.scheduler = ConnectionScheduler.getInstance();
      this.successfulBindTimeoutDelay = 5000L;
      this.crashClientDisconnectDelay = 300000L;
   }

   @Override
   public final boolean bindService(ConnectionKey key, ServiceConnection connection, String tag, Executor executor) {
      ParcelUtils.checkNotNull(connection, "ServiceConnection must not be null");
      HashMap<ConnectionKey, ConnectionStatus> connections = this.connectionMap;
      synchronized(connections) {
         ConnectionStatus status = this.connectionMap.get(key);
         if(status == null) {
            // A fresh entry registers its client and starts binding before it is put in the map,
            // all under the map lock.
            status = new ConnectionStatus(this, key);
            status.connections.put(connection, connection);
            status.bind(tag, executor);
            this.connectionMap.put(key, status);
         } else {
            // Cancels a pending delayed release for this key, so an entry whose clients had all
            // left keeps its binding.
            this.handler.removeMessages(0, key);
            boolean alreadyConnected = status.connections.containsKey(connection);
            if(alreadyConnected) {
               String keyText = key.toString();
               // 81 is the exact length of the fixed message text, so the builder never has to
               // grow.
               StringBuilder builder = (new StringBuilder(keyText.length() + 81)).append("Trying to bind a GmsServiceConnection that was already connected before.  config=").append(keyText);
               throw new IllegalStateException(builder.toString());
            }

            status.connections.put(connection, connection);
            int state = status.state;
            // In state 1 the entry already holds a component and binder, and these are handed to
            // the new client at once while the lock is still held. In state 2, binding is started
            // again. In any other state the client is only recorded.
            switch(state) {
            case 1:
               ComponentName componentName = status.componentName;
               IBinder service = status.service;
               connection.onServiceConnected(componentName, service);
               break;
            case 2:
               status.bind(tag, executor);
            }
         }

         // Reports the entry's bound flag, not whether this particular client has been connected
         // yet.
         return status.isBound;
      }
   }

   /**
    * Drops the connection from its key's entry; an entry left without connections is unbound after
    * crashClientDisconnectDelay unless a new connection comes first.
    */
   @Override
   public final void unbindService(ConnectionKey key, ServiceConnection connection, String tag) {
      ParcelUtils.checkNotNull(connection, "ServiceConnection must not be null");
      synchronized(this.connectionMap) {
         ConnectionStatus status = this.connectionMap.get(key);
         if(status == null) {
            throw new IllegalStateException("Nonexistent connection status for service config: " + key);
         }
         if(!status.connections.containsKey(connection)) {
            throw new IllegalStateException("Trying to unbind a GmsServiceConnection  that was not bound before.  config=" + key);
         }
         status.connections.remove(connection);
         if(status.connections.isEmpty()) {
            this.handler.sendMessageDelayed(this.handler.obtainMessage(0, key), this.crashClientDisconnectDelay);
         }
      }
   }
}
