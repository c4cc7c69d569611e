/*
 * Runs an ad request through a loader that the given factory creates, and keeps that loader's
 * result. It then returns a deferred FilterState built by running the result's pipeline through a
 * RendererFilter and then a FilterStateMapper, both sharing one FilterState.
 */
package app.ads;

import java.util.concurrent.Executor;
import tasks.DirectExecutor;
import app.util.ThreadUtils;

public final class AdLoader7<R extends LoadResult<AdT>, AdT extends ServiceComponents> implements AdRequestHandler2
{

   public final Executor executor = DirectExecutor.INSTANCE;

   public R result;

   public AdLoader7()
   {
   }

   @Override
   public final Object getResult()
   {
      return this.result;
   }

   @Override
   public final Deferred load(AdRequestContext context, AdLoaderFactory adLoadingHelper, Object obj)
   {
      // The third argument is ignored, and loadInternal gets null for r.
      return loadInternal(context, adLoadingHelper, null);
   }

   public final Deferred<FilterState<R, AdT>> loadInternal(AdRequestContext context, AdLoaderFactory<R> adLoadingHelper, R r)
   {
      LoadFuture<R> future = adLoadingHelper.create(context.adRequest);

      future.setListener(new LoadListener());

      // Stored on the instance, so getResult returns the result of the latest load.
      result = future.get();

      AdRequestPipeline runner = result.getPipeline();
      FilterState state = new FilterState();

      return ThreadUtils.transform(ThreadUtils.transformAsync(FutureUtils.immediateFuture(runner.loadAd()), new RendererFilter(this, state, runner), executor), new FilterStateMapper(state), executor);
   }
}
