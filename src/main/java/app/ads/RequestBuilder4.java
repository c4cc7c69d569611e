/*
 * Builder for an AdRequest component graph. Callers set the session and context through the fluent
 * setters and fill the remaining module fields directly. build then checks the six required
 * modules and wires them together with freshly created helper objects.
 */
package app.ads;

import app.util.ThreadUtils;

public final class RequestBuilder4 implements RequestGraphBuilder {
  public final AppModule owner;
  /**
   * session and context are optional and are passed to AdRequest as they are, possibly null.
   */
  public Session session;
  public ConfigHolder4 loader;
  public RequestSource requestTracking;
  public ContainerHolder requestTiming;
  public RequestResponse sessionData;
  public AdBundleProvider signalTracking;
  public ModuleRegistry adRequest;
  public StringHolder context;

  public RequestBuilder4(AppModule owner) {
    this.owner = owner;
  }

  @Override
  public final RequestGraphBuilder withSession(Session session) {
    this.session = session;
    return this;
  }

  @Override
  public final ProviderHolder4 build() {
    // Each required field is checked with requireInstance, naming the expected class, before
    // anything is constructed; session and context are not checked.
    ThreadUtils.requireInstance(this.adRequest, ModuleRegistry.class);
    ThreadUtils.requireInstance(this.signalTracking, AdBundleProvider.class);
    ThreadUtils.requireInstance(this.requestTracking, RequestSource.class);
    ThreadUtils.requireInstance(this.loader, ConfigHolder4.class);
    ThreadUtils.requireInstance(this.requestTiming, ContainerHolder.class);
    ThreadUtils.requireInstance(this.sessionData, RequestResponse.class);
    // New SignalTracker, AdRequestValidator, ResponseParserModule, ListenerUtil and SignalFactory
    // instances are created on each build, so two builds share only the owner and the stored
    // modules.
    return new AdRequest(this.owner, this.requestTiming, this.sessionData, new SignalTracker(), new AdRequestValidator(), new ResponseParserModule(), new ListenerUtil(), this.adRequest, this.signalTracking, new SignalFactory(), this.requestTracking, this.loader, null, this.session, this.context);
  }

  @Override
  public final RequestGraphBuilder withContext(StringHolder context) {
    this.context = context;
    return this;
  }
}
