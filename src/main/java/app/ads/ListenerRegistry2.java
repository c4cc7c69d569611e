/*
 * Maps each listener to the Executor it is notified on; notifyListeners posts one EventNotifier
 * per listener to that listener's executor.
 */
package app.ads;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public class ListenerRegistry2<ListenerT> {
  @GuardedBy("this")
  public final Map<ListenerT, Executor> listenerExecutors = new HashMap<>();

  /**
   * Registering the same listener twice keeps only the last executor, because the listener is the
   * map key.
   */
  public ListenerRegistry2(Set<FutureAdapter<ListenerT>> set) {
    synchronized (this) {
      for (FutureAdapter<ListenerT> futureAdapter : set) {
        registerListener(futureAdapter.listener, futureAdapter.executor);
      }
    }
  }

  public final synchronized void registerListener(ListenerT listenerT, Executor executor) {
    listenerExecutors.put(listenerT, executor);
  }

  /**
   * The lock covers only the submission of tasks; the callbacks themselves run on each listener's
   * executor.
   */
  public final synchronized void notifyListeners(Listener<ListenerT> listener) {
    for (Map.Entry<ListenerT, Executor> entry : listenerExecutors.entrySet()) {
      entry.getValue().execute(new EventNotifier(listener, entry.getKey()));
    }
  }
}
