/*
 * Starts the subscribable load at most once and keeps its pending result in future for later use.
 */
package app.ads;

public final class LazyFutureLoader {

  public final StoreImpl loaderFactory;
  public Deferred<Subscribable> future;

  public LazyFutureLoader(StoreImpl loaderFactory) {
    this.loaderFactory = loaderFactory;
  }

  public final void load() {
    if (future == null) {
      FutureResult<Subscribable> result = new FutureResult<>();
      // Assigned before create is called, so later load calls return early even while the load is
      // still pending.
      future = result;
      loaderFactory.create(null).addListener(result::set, new JsEngineErrorHandler(result));
    }
  }
}
