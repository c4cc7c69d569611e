package app.ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The shared registry (AdServices.scheduler) of listeners that pause and resume with the app:
 * each change given to onMuteChanged goes on to every registered listener, in registration order.
 */
public final class Scheduler implements MuteListener {
  public final List<MuteListener> listeners = new CopyOnWriteArrayList<>();

  public void register(MuteListener listener) {
    listeners.add(listener);
  }

  @Override
  public void onMuteChanged(boolean isMuted) {
    for (MuteListener listener : listeners) {
      listener.onMuteChanged(isMuted);
    }
  }
}
