/*
 * Handler that, for each key in the event flags, looks up the matching EventParams in the owner's
 * listener SparseArray and appends it to a new SparseArray sized to the flag count.
 */
package app.ads;

import android.util.SparseArray;

public final class SparseConsumer implements ValueHandler {

  public final ListenerHub owner;
  public final Metrics helper;

  public SparseConsumer(ListenerHub manager, Metrics baton) {
    owner = manager;
    helper = baton;
  }

  @Override
  public final void handle(Object listenerSet, SparseBooleanArrayWrapper eventFlags) {
    ListenerHub eventEmitter = this.owner;
    TrackEventListener listeners = (TrackEventListener) listenerSet;
    SparseArray<EventParams> targets = eventEmitter.listeners;

    SparseArray result = new SparseArray(eventFlags.size());
    for (int i = 0; i < eventFlags.size(); i++) {
      int eventNumber = eventFlags.getKeyAt(i);
      EventParams entry = targets.get(eventNumber);
      // A key with no registered entry throws NullPointerException and ends the loop.
      if (entry == null) throw null;
      result.append(eventNumber, entry);
    }
  }
}
