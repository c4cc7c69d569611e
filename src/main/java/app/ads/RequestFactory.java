/*
 * Provider that builds a new RequestAssembler from a listener and an ad config on each provide
 * call.
 */
package app.ads;


public final class RequestFactory implements Provider2 {
  
  public final Provider2<Checks.Listener> appInfoProvider;
  
  public final Provider2<AdConfig2> requestProvider;
  
  public RequestFactory(Provider2<Checks.Listener> appInfoProvider,
                              Provider2<AdConfig2> requestProvider) {
    this.appInfoProvider = appInfoProvider;
    this.requestProvider = requestProvider;
  }
  
  @Override
  public final Object provide() {
    
    Checks.Listener adDispatcher = appInfoProvider.provide();
    // The config provider must be an AdConfigModule, whose provideAdConfig is called directly; any
    // other Provider2 throws ClassCastException.
    AdConfig2 request = ((AdConfigModule) requestProvider).provideAdConfig();
    
    return new RequestAssembler(adDispatcher, request);
  }
}
