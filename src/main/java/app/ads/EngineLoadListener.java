/*
 * Installs a newly loaded JavascriptEngine as the manager's current engine and destroys the engine
 * it replaces.
 */
package app.ads;

import ads.debug.AdLog;

/** Watches the status of the {@link JavascriptEngine}. */
public final class EngineLoadListener implements ValueCallback2 {
  public final StoreImpl engineManager;
  public final JavascriptEngine engine;

  public EngineLoadListener(StoreImpl engineManager, JavascriptEngine engine) {
    this.engineManager = engineManager;
    this.engine = engine;
  }

  @Override
  public void accept(Object obj) {
    // Holding the manager's lock makes the count reset, the destroy and the swap one step for
    // other code that locks the same object.
    synchronized (this.engineManager.lock) {
      this.engineManager.pendingCount = 0;
      if (this.engineManager.currentEngine != null) {
        // The identity check keeps a repeated callback for the same engine from destroying the
        // engine that is about to be installed.
        if (this.engine != this.engineManager.currentEngine) {
          AdLog.verbose("New JS engine is loaded, marking previous one as destroyable.");
          this.engineManager.currentEngine.destroy();
        }
      }
      this.engineManager.currentEngine = this.engine;
    }
  }
}
