/*
 * Listener registry that is itself an ActionCallback. It passes each onAction, onStart and onStop
 * call to notifyListeners as a per-listener action, and onAction wraps the session info in an
 * AdapterSignalCallback.
 */
package app.ads;

import java.util.Set;

public final class EventListenerSet extends ListenerRegistry2<ActionCallback> implements ActionCallback {
  public EventListenerSet(Set<FutureAdapter<ActionCallback>> set) {
    super(set);
  }

  @Override
  public final void onAction(SessionInfo info) {
    notifyListeners(new AdapterSignalCallback(info));
  }

  @Override
  public final void onStart() {
    notifyListeners(ActionCallback::onStart);
  }

  @Override
  public final synchronized void onStop() {
    notifyListeners(ActionCallback::onStop);
  }
}
