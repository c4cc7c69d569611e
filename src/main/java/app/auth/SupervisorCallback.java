/*
 * Runs the supervisor's delayed work on its Handler: message 0 releases an idle entry, and message
 * 1 handles a bind whose callback is late. Each case takes the connectionMap lock and looks the
 * key up again, because bindService or unbindService may have changed the entry after the message
 * was queued.
 */
package app.auth;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import app.ads.ParcelUtils;

public final class SupervisorCallback implements Handler.Callback {
   public final ConnectionSupervisor supervisor;

   public SupervisorCallback(ConnectionSupervisor supervisor) {
      this.supervisor = supervisor;
   }

   @Override
   public final boolean handleMessage(Message message) {
      switch(message.what) {
      case 0:
         // Unbinds and forgets a connection that no client uses any more.
         HashMap<ConnectionKey, ConnectionStatus> connections = this.supervisor.connectionMap;
         synchronized(connections) {
            ConnectionKey key = (ConnectionKey)message.obj;
            ConnectionStatus status = this.supervisor.connectionMap.get(key);
            // The entry is dropped only if it still has no clients, so a client that bound after
            // the message was sent keeps it alive.
            if(status != null && status.connections.isEmpty()) {
               if(status.isBound) {
                  status.supervisor.handler.removeMessages(1, status.key);
                  ConnectionSupervisor owner = status.supervisor;
                  owner.scheduler.unbindService(owner.appContext, status);
                  status.isBound = false;
                  status.state = 2;
               }

               // Reached for bound and unbound entries alike, so an idle entry leaves the map
               // whether or not it was bound.
               this.supervisor.connectionMap.remove(key);
            }

            return true;
         }
      case 1:
         // The service did not call back in time after binding.
         HashMap<ConnectionKey, ConnectionStatus> pending = this.supervisor.connectionMap;
         synchronized(pending) {
            ConnectionKey key = (ConnectionKey)message.obj;
            ConnectionStatus status = this.supervisor.connectionMap.get(key);
            // Only state 3 counts as late, and an entry that has left that state in the meantime
            // is ignored.
            if(status != null && status.state == 3) {
               String keyText = String.valueOf(key);
               int keyLength = keyText.length();
               // 47 is the exact length of the fixed message prefix.
               StringBuilder builder = (new StringBuilder(keyLength + 47)).append("Timeout waiting for ServiceConnection callback ").append(keyText);
               Exception trace = new Exception();
               Log.e("GmsClientSupervisor", builder.toString(), trace);
               ComponentName componentName = status.componentName;
               // The name passed on is the entry's own component if it has one, otherwise the
               // key's, otherwise one built from the key's action with the class name "unknown".
               if(componentName == null) {
                  componentName = key.componentName;
               }

               if(componentName == null) {
                  String action = key.action;
                  ParcelUtils.checkNotNull(action);
                  componentName = new ComponentName(action, "unknown");
               }

               status.onServiceDisconnected(componentName);
            }

            return true;
         }
      default:
         // Returning false lets the Handler process any other message code itself.
         return false;
      }
   }
}
