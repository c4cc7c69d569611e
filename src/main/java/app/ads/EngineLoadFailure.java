/*
 * Handles a failed new engine load: while holding the store's lock, it sets pendingCount to 1 and
 * destroys the engine that failed.
 */
package app.ads;

import ads.debug.AdLog;

public final class EngineLoadFailure implements RejectionCallbackBase {
  public final JavascriptEngine listener;
  public final StoreImpl manager;

  public EngineLoadFailure(StoreImpl manager, JavascriptEngine listener) {
    this.manager = manager;
    this.listener = listener;
  }

  @Override
  public final void onRejected() {
    synchronized (manager.lock) {
      manager.pendingCount = 1;
      AdLog.verbose("Failed loading new engine. Marking new engine destroyable.");
      listener.destroy();
    }
  }
}
