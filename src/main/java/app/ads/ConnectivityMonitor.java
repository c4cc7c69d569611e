/*
 * Tracks the current network type and pushes changes to weakly held listeners. The constructor
 * registers a NetworkTypeReceiver for connectivity-change broadcasts. updateNetworkType records a
 * new type under the lock and then notifies each listener through its handler.
 */
package app.ads;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConnectivityMonitor {
   public static ConnectivityMonitor instance;
   public final Handler mainHandler;
   /**
    * Weak references let listeners be collected without unregistering, and stale entries are
    * pruned on the next change.
    */
   public final CopyOnWriteArrayList<WeakReference<NetworkListener>> listeners;
   public final Object lock;
   public int networkType;

   public ConnectivityMonitor(Context context) {
      this.mainHandler = new Handler(Looper.getMainLooper());
      this.listeners = new CopyOnWriteArrayList<>();
      this.lock = new Object();
      // Starts at 0, so a first update that reports 0 notifies nobody.
      this.networkType = 0;
      IntentFilter filter = new IntentFilter();
      filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
      NetworkTypeReceiver receiver = new NetworkTypeReceiver(this);
      context.registerReceiver(receiver, filter);
   }

   public static void updateNetworkType(ConnectivityMonitor monitor, int networkType) {
      synchronized(monitor.lock) {
         if (monitor.networkType == networkType) {
            return;
         }

         monitor.networkType = networkType;
      }

      // Notify live listeners and drop the ones that were garbage collected
      for (WeakReference<NetworkListener> reference : monitor.listeners) {
         NetworkListener listener = reference.get();
         if (listener != null) {
            NetworkNotifier.notifyNetworkType(listener.handler, networkType);
         } else {
            // Removing during the loop is allowed because the CopyOnWriteArrayList iterator walks
            // a snapshot, so this does not throw ConcurrentModificationException.
            monitor.listeners.remove(reference);
         }
      }
   }
}
