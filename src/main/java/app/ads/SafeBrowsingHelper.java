package app.ads;

/** Holds the event sink that safe-browsing reports go to. */
public final class SafeBrowsingHelper {
  public final EventSink sink;

  public SafeBrowsingHelper(EventSink sink) {
    this.sink = sink;
  }
}
