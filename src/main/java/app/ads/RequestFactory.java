package app.ads;

import app.futures.ScheduledTimer;

public final class RequestFactory implements Supplier {
  
  public final Provider2<ScheduledTimer> appInfoProvider;
  
  public final Provider2<AdConfig2> requestProvider;
  
  public RequestFactory(Provider2<ScheduledTimer> appInfoProvider,
                              Provider2<AdConfig2> requestProvider) {
    this.appInfoProvider = appInfoProvider;
    this.requestProvider = requestProvider;
  }
  
  @Override
  public final Object get() {
    
    ScheduledTimer adDispatcher = appInfoProvider.get();
    AdConfig2 request = ((AdConfigModule) requestProvider).provideAdConfig();
    
    return new RequestAssembler(adDispatcher, request);
  }
}
