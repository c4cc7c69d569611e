package app.ads;

import app.logging.Log2;

public final class EngineLoadFailure implements RejectionCallbackBase {
  public final Engine listener;
  public final EngineManager manager;

  public EngineLoadFailure(EngineManager manager, Engine listener) {
    this.manager = manager;
    this.listener = listener;
  }

  @Override
  public final void onLoadFailed() {
    // Setting the flag and destroying happen under manager.lock, so other lock holders see both or
    // neither.
    synchronized (manager.lock) {
      manager.destroyable = 1;
      Log2.verbose("Failed loading new engine. Marking new engine destroyable.");
      listener.destroy();
    }
  }
}
