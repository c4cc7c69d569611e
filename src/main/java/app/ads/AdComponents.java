/*
 * Immutable holder that bundles eight collaborators, from the load pair and cache provider to the
 * event and message dispatchers, so they can be passed around as one value. The constructor only
 * assigns each argument to its matching final field and performs no checks.
 */
package app.ads;

public final class AdComponents {
  public final LoadPair loadPair;
  public final CacheProvider cacheProvider;
  public final ContextListenerSet viewHolder;
  public final AdRequestSender eventSink;
  public final Callback4 callback;
  public final ClockSource overlayRouter;
  public final AdEventDispatcher eventDispatcher;
  public final MessageDispatcher loggerHolder;

  /**
   * Arguments are stored in the same order as the fields, and nulls are kept as given.
   */
  public AdComponents(
      LoadPair loadPair,
      CacheProvider cacheProvider,
      ContextListenerSet viewHolder,
      AdRequestSender eventSink,
      Callback4 callback,
      ClockSource overlayRouter,
      AdEventDispatcher eventDispatcher, MessageDispatcher loggerHolder) {
    this.loadPair = loadPair;
    this.cacheProvider = cacheProvider;
    this.viewHolder = viewHolder;
    this.eventSink = eventSink;
    this.callback = callback;
    this.overlayRouter = overlayRouter;
    this.eventDispatcher = eventDispatcher;
    this.loggerHolder = loggerHolder;
  }
}
