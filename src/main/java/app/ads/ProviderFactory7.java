/*
 * Builds an ad request handler by pulling a context, a reset handler and a loader registry from
 * three providers and passing them to ThreadUtils.createHandler.
 */
package app.ads;

import app.util.ThreadUtils;

import android.content.Context;

public final class ProviderFactory7 implements Provider2<AdRequestHandler2<BaseProvider, ShowAdTask>>
{
   public final Provider2<Context> context;
   public final Provider2<ResetHandler> serviceProvider;
   public final Provider2<AdLoaderRegistry> storeProvider;

   @Override
   public final AdRequestHandler2<BaseProvider, ShowAdTask> provide()
   {
      // Each call reads all three providers again and calls createHandler again; nothing is cached
      // here.
      return ThreadUtils.createHandler(context.provide(),
         serviceProvider.provide(), storeProvider.provide());
   }

   public ProviderFactory7(Provider2<Context> context, 
                                 Provider2<ResetHandler> serviceProvider,
                                 Provider2<AdLoaderRegistry> storeProvider)
   {
      this.context = context;
      this.serviceProvider = serviceProvider;
      this.storeProvider = storeProvider;
   }
}
