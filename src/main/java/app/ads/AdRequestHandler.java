/*
 * On handle, builds events from the stored load pair and the header value captured at
 * construction, then passes all of them to the dispatcher.
 */
package app.ads;

public final class AdRequestHandler implements EventHandler3 {
  public final LoadPair sourceConfig;
  public final AsyncDispatcher sink;
  public final HeaderValue settings;
  public final EventBuilder builder;

  public AdRequestHandler(LoadPair loadPair, AsyncDispatcher loadEventDispatcher, EventBuilder loadEventFactory) {
    this.sourceConfig = loadPair;
    this.sink = loadEventDispatcher;
    this.builder = loadEventFactory;
    // The headers are read once here, so a later change to the response's headers field is not
    // seen by handle.
    this.settings = this.sourceConfig.response.headers;
  }

  @Override
  public final void handle(RequestHolder2 requestHolder2) {
    // The second argument to buildEvents is always null here.
    this.sink.dispatchAll(this.builder.buildEvents(this.sourceConfig, null, this.settings.value));
  }
}
