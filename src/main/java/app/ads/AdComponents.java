package app.ads;

/**
 * Bundle of the components one ad uses. Every field is final and stored exactly as passed, nulls
 * included.
 */
public final class AdComponents {
  public final LoadPair loadPair;
  public final CacheProvider cacheProvider;
  public final ViewHolder viewHolder;
  public final EventSink eventSink;
  public final Callback4 callback;
  public final OverlayRouter overlayRouter;
  public final AdEventDispatcher eventDispatcher;
  public final LoggerHolder loggerHolder;

  public AdComponents(
      LoadPair loadPair,
      CacheProvider cacheProvider,
      ViewHolder viewHolder,
      EventSink eventSink,
      Callback4 callback,
      OverlayRouter overlayRouter,
      AdEventDispatcher eventDispatcher, LoggerHolder loggerHolder) {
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
