package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps the precache tasks that have not finished yet, so a closing web view can drop its own. */
public final class SignalStore {
  // A PrecacheTask adds itself here when it is made.
  public final List<PrecacheTask> pendingTasks = Collections.synchronizedList(new ArrayList<>());

  /** Drops the pending precache tasks made for this web view. */
  public void unregister(AdContext webView) {
    synchronized (pendingTasks) {
      pendingTasks.removeIf(task -> task.videoView == webView);
    }
  }
}
