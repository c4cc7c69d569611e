/*
 * Forwards each EventLogger2 call to the inherited notifyListeners, packing the call's arguments
 * into a small consumer object or a method reference that is then applied to the registered
 * listeners.
 */
package app.ads;

import java.util.Set;

public final class DispatchingListener extends ListenerRegistry2<EventLogger2>
    implements EventLogger2 {

  public DispatchingListener(Set<FutureAdapter<EventLogger2>> listeners) {
    super(listeners);
  }

  @Override
  public final void logEvent(final String name, final String params) {
    // Name and params travel together in one KeyValueConsumer so each listener receives the pair
    // in a single call.
    notifyListeners(new KeyValueConsumer(name, params));
  }

  @Override
  public final void setUserId(final String id) {
    notifyListeners(new ValueSetter(id));
  }

  @Override
  public final void setScreen(final String screen) {
    notifyListeners(new StringConsumer(screen));
  }

  @Override
  public final void flush() {
    notifyListeners(EventLogger2::flush);
  }

  @Override
  public final void clear() {
    notifyListeners(EventLogger2::clear);
  }
}
