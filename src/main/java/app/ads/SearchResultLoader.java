/*
 * Provides three ways to get a search ad manager for a context, size and query: a remote ClientApi
 * call, a local loader from the owner's signals helper, or a fallback that reports no ads and
 * returns a stub client.
 */
package app.ads;

import app.ads.ObjectWrapper;
import android.content.Context;

public final class SearchResultLoader extends AdLoaderBase {
  public final MobileAdsComponent owner;
  public final Context context;
  public final AdSizeParcel config;
  public final String query;

  public SearchResultLoader(MobileAdsComponent owner, Context context, AdSizeParcel config, String query) {
    this.owner = owner;
    this.context = context;
    this.config = config;
    this.query = query;
  }

  @Override
  public final Object loadFallback() {
    // The no-ads notice is tagged "search" before the stub client is returned.
    MobileAdsComponent.sendNoAdsFallback(this.context, "search");
    return new StubAdClient();
  }

  @Override
  public final Object loadLocal() {
    return this.owner.signalsHelper.createLocalAdLoader(this.context, this.config, this.query, null, 3);
  }

  @Override
  public final Object loadRemote(ClientApi searchService) throws android.os.RemoteException {
    // The context is wrapped in an ObjectWrapper so it can cross the remote interface, and a fixed
    // integer is sent as the last argument.
    return searchService.createSearchAdManager(new ObjectWrapper<>(this.context), this.config, this.query, 214106000);
  }
}
