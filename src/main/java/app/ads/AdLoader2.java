/*
 * Loads ads for one ad unit. It builds a request result, tags it with the ad unit id, and sends it
 * either straight to the direct loader or first through the fallback factory, whose asynchronous
 * result is chained into a continuation. The newest result is kept in lastResult under the
 * instance lock: loadAd records it on the direct path and retryLoad records it when a filtered
 * result comes back. Both factories are cast to concrete types, so other implementations throw
 * ClassCastException.
 */
package app.ads;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;
import app.util.ThreadUtils;

public final class AdLoader2<R extends AdResult<AdT>, AdT extends ServiceComponents> implements AdRequestHandler2 {
	public final AdRequestHandler2<R, AdT> requestFactory;
	public final AdRequestHandler2<R, ResultHandler<R, AdT>> fallbackFactory;
	public final ResponseHandler<R, AdT> responseHandler;
	public final String adUnitId;
	public final Executor executor;

	@GuardedBy("this")
	public R lastResult;

	public AdLoader2(AdRequestHandler2<R, AdT> requestFactory, AdRequestHandler2<R, ResultHandler<R, AdT>> fallbackFactory, ResponseHandler<R, AdT> responseHandler, String adUnitId, Executor executor) {
		this.requestFactory = requestFactory;
		this.fallbackFactory = fallbackFactory;
		this.responseHandler = responseHandler;
		this.adUnitId = adUnitId;
		this.executor = executor;
	}

	@Override
	public final Object getLastResult() {
		synchronized (this) {
			return lastResult;
		}
	}

	@Override
	public final Deferred loadAd(RequestInfo request, BuilderFactory adRequest, Object signal) {
		synchronized (this) {
			RequestBuilder builder = adRequest.create(request.adRequest);
			builder.addListener(new StringHolder(this.adUnitId));
			AdResult handlerResult = (AdResult) builder.build();
			Deferred tryAsyncFactories;
			// Without ad size and placement the request goes through the fallback factory first
			boolean untargeted = handlerResult.getConfig().request.adSize == null && handlerResult.getConfig().request.placement == null;

			if (!untargeted) {
				// Only the direct path records the result here; the untargeted path leaves
				// lastResult unchanged in this method.
				lastResult = (R) handlerResult;
				tryAsyncFactories = ((DefaultLoadHandler) requestFactory).loadDirect(request, adRequest, handlerResult);
			} else {
				AdConfig2 config = handlerResult.getConfig();
				ExecutorTaskRunner task = new ExecutorTaskRunner(adRequest, request, config.request, config.adUnitId, this.executor, config.intParcel, null);
				// The fallback result is chained into a LoadContinuation that is given
				// this.executor, and loadAd returns the chained future without waiting on it.
				tryAsyncFactories = ThreadUtils.transformAsync(FutureHelper.wrap(((AdLoader3) fallbackFactory).loadAsync(request, adRequest, handlerResult)), new LoadContinuation(this, request, task, adRequest, handlerResult), this.executor);
			}

			return tryAsyncFactories;
		}
	}

	public final Deferred<AdT> retryLoad(FilterState<R, AdT> result, RequestInfo request) {
		R loaded = result.result;
		// Only the assignment is locked; the load below runs without holding the monitor.
		synchronized (this) {
			lastResult = loaded;
		}
		// A pending future means the result is already settled. Its error, if any, is copied in,
		// and the future is returned as already complete with no new load.
		if (result.pendingFuture != null) {
			if (loaded.getError() != null) {
				result.pendingFuture.future.setCause(result.result.getError());
			}
			return ThreadUtils.immediateFuture(result.pendingFuture);
		}

		// Otherwise the filter is stored on the result's metadata, and the result is loaded
		// directly with no builder factory.
		loaded.getMetadata().state = result.filter;
		return ((DefaultLoadHandler) requestFactory).loadDirect(request, null, result.result);
	}
}
