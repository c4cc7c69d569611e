package app.ads;

import app.logging.Log2;

/** Watches the status of the {@link JavascriptEngine}. */
public final class EngineLoadListener implements EventHandler2 {
  public final EngineManager engineManager;
  public final JavascriptEngine engine;

  public EngineLoadListener(EngineManager engineManager, JavascriptEngine engine) {
    this.engineManager = engineManager;
    this.engine = engine;
  }

  @Override
  public void onLoaded(Object obj) {
    synchronized (this.engineManager.lock) {
      this.engineManager.pendingCount = 0;
      if (this.engineManager.currentEngine != null) {
        if (this.engine != this.engineManager.currentEngine) {
          Log2.verbose("New JS engine is loaded, marking previous one as destroyable.");
          this.engineManager.currentEngine.destroy();
        }
      }
      this.engineManager.currentEngine = this.engine;
    }
  }
}
